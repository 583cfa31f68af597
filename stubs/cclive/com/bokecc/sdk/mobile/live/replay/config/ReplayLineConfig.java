// Stand-in for the CC live SDK's (com.bokecc, not served) ReplayLineConfig: a line switch request of a replay.
package com.bokecc.sdk.mobile.live.replay.config;

import com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams;

public class ReplayLineConfig {
    private boolean disableVideo;
    private ReplayLineParams replayLineParams;

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }

    public void setReplayLineConfig(ReplayLineParams params) {
        this.replayLineParams = params;
    }
}
