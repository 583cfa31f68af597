// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayLineParams: a line of a replay.
package com.bokecc.sdk.mobile.live.replay.entity;

public class ReplayLineParams {
    public int lineNum;

    public ReplayLineParams(int lineNum) {
        this.lineNum = lineNum;
    }
}
