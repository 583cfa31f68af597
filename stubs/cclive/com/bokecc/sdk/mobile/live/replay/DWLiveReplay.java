// Stand-in for the CC live SDK's (com.bokecc, not served) DWLiveReplay: plays the recording of a CC live.
// The CC service is not reachable here: startLogin answers the login listener's onException, so no
// replay content arrives and nothing plays. The play speed is kept.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.config.ReplayLineConfig;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.widget.DocView;

public class DWLiveReplay {
    public interface ChangeLineCallback {
        void onChanged(int code, int message);
    }

    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private DWLiveReplayLoginListener loginListener;
    private float speed = 1f;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo info) {
        this.loginListener = listener;
    }

    /** Answers, on the main thread as the SDK would, that the replay service is not available. */
    public void startLogin() {
        final DWLiveReplayLoginListener listener = loginListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onException(
                new DWLiveException("CC replay service not available")));
    }

    public void setReplayParams(DWLiveReplayListener listener, Context context) {
    }

    public void setReplayErrorListener(ReplayErrorListener listener) {
    }

    public void setReplayPlayer(DWReplayPlayer player) {
    }

    public void setReplayDocView(DocView docView) {
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Nothing was loaded, so there is nothing to start, pause, stop or seek. */
    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void retryReplay(long position, boolean forceReload) {
    }

    /** No line exists to switch to, so the callback is not called. */
    public void changeLineWithPlayParameter(ReplayLineConfig config, ChangeLineCallback callback) {
    }

    public void onDestroy() {
        loginListener = null;
    }
}
