// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveLocalReplay: plays a downloaded replay.
// The SDK's replay format cannot be read here: start answers the listener's onException and the
// player's error listener, so nothing plays. The play speed is kept.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DWLiveLocalReplay {
    private static final DWLiveLocalReplay INSTANCE = new DWLiveLocalReplay();

    private DWLiveLocalReplayListener listener;
    private DWReplayPlayer player;
    private String path;
    private float speed = 1f;

    public static DWLiveLocalReplay getInstance() {
        return INSTANCE;
    }

    public void setReplayParams(DWLiveLocalReplayListener listener, DWReplayPlayer player, DocView docView, String path) {
        this.listener = listener;
        this.player = player;
        this.path = path;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void start(Surface surface) {
        final DWLiveLocalReplayListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onException(
                    new DWLiveException("CC local replay not available: " + path)));
        }
        if (player != null) player.reportNotAvailable();
    }

    public void retryReplay(long position) {
    }

    public void stop() {
    }

    public void onDestroy() {
        listener = null;
        player = null;
    }
}
