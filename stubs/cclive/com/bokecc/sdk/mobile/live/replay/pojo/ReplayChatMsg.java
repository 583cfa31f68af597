// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayChatMsg: a chat message of a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayChatMsg {
    public String userId;
    public String userName;
    public String userRole;
    public String content;
    /** Seconds from the start of the replay. */
    public long time;
}
