// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayAnswerMsg: an answer of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayAnswerMsg {
    public String userId;
    public String userName;
    public String userRole;
    public String content;
    public int time;
}
