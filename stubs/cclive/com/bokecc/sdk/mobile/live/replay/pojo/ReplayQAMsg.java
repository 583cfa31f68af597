// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayQAMsg: a question of a replay with its answers.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayQAMsg {
    public ReplayQuestionMsg replayQuestionMsg;
    public java.util.List<ReplayAnswerMsg> replayAnswerMsgs = new java.util.ArrayList<>();
}
