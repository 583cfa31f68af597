// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayBroadCastMsg: a broadcast of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayBroadCastMsg {
    public String content;
    /** Seconds from the start of the replay. */
    public int time;
}
