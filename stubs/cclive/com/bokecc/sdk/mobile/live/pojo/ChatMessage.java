// Stand-in for the CC live SDK's (com.bokecc, not served) ChatMessage: a live chat message.
package com.bokecc.sdk.mobile.live.pojo;

public class ChatMessage {
    public String userId;
    public String userName;
    public String userRole;
    public String classRole;
    public String message;
    /** "HH:mm:ss" for a new message, seconds for a history one. */
    public String time;
}
