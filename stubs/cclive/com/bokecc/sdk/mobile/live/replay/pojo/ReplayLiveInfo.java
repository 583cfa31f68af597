// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayLiveInfo: start and end of a recorded live (written to liveinfo.json by the app).
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayLiveInfo {
    public String startTime;
    public String endTime;
}
