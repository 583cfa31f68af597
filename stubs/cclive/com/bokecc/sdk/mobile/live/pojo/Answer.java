// Stand-in for the CC live SDK's (com.bokecc, not served) Answer: an answer to a question in a live room.
package com.bokecc.sdk.mobile.live.pojo;

public class Answer {
    public String questionId;
    public String answerUserId;
    public String answerUserName;
    public String userRole;
    public String content;
    public String receiveTime;
    public int isPrivate;
}
