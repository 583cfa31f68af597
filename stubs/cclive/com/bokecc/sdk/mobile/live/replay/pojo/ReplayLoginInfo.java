// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayLoginInfo: what a replay login sends.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayLoginInfo {
    public String userId;
    public String roomId;
    public String liveId;
    public String recordId;
    public String viewerName;
    public String viewerToken;
}
