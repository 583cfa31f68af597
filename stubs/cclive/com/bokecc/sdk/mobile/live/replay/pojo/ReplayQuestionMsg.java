// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayQuestionMsg: a question of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayQuestionMsg {
    public String questionId;
    public String questionUserId;
    public String questionUserName;
    public String content;
    public int time;
    public int isPublish;
}
