// Stand-in for the CC live SDK's (com.bokecc, not served) LiveLineConfig: a line switch request of a live room.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineConfig {
    public boolean isDisableVideo;
    public LiveLineParams liveLineParams;
}
