// Stand-in for the CC live SDK's (com.bokecc, not served) LiveLineParams: the line a live room is asked to switch to.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineParams {
    public int lineNum;

    public LiveLineParams(int lineNum) {
        this.lineNum = lineNum;
    }
}
