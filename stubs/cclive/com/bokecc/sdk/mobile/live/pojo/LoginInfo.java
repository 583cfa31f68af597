// Stand-in for the CC live SDK's (com.bokecc, not served) LoginInfo: what a live login sends.
package com.bokecc.sdk.mobile.live.pojo;

public class LoginInfo {
    public String userId;
    public String roomId;
    public String viewerName;
    public String viewerToken;
}
