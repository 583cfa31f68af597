// Stand-in for the CC live SDK's (com.bokecc, not served) Question: a question asked in a live room.
package com.bokecc.sdk.mobile.live.pojo;

public class Question {
    public String id;
    public String questionUserId;
    public String questionUserName;
    public String content;
    public String time;
    public int isPublish;
}
