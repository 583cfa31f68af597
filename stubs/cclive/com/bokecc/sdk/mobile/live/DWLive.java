// Stand-in for the CC live SDK's (com.bokecc, not served) DWLive: joins a CC live room.
// The CC service is not reachable here: startLogin answers the login listener's onException, and the
// room never reaches PLAYING, so nothing is played, sent or received.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.util.List;

public class DWLive {
    public enum PlayStatus { PREPARING, PLAYING }

    public interface ChangePlaySourceCallback {
        void onChanged(int mediaType, int definition, String message);
    }

    private static final DWLive INSTANCE = new DWLive();

    private DWLiveLoginListener loginListener;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo info) {
        this.loginListener = listener;
    }

    /** Answers, on the main thread as the SDK would, that the live service is not available. */
    public void startLogin() {
        final DWLiveLoginListener listener = loginListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onException(
                new DWLiveException("CC live service not available")));
    }

    /** Null: nobody is logged in. */
    public Viewer getViewer() {
        return null;
    }

    public PlayStatus getPlayStatus() {
        return PlayStatus.PREPARING;
    }

    public void setDWLivePlayParams(DWLiveListener listener, Context context) {
    }

    public void setDWLivePlayer(DWLivePlayer player) {
    }

    public void setDWLivePlayDocView(DocView docView) {
    }

    public void start(Surface surface) {
    }

    public void stop() {
    }

    public void onDestroy() {
        loginListener = null;
    }

    /** No line exists to switch to, so the callback is not called. */
    public void changePlaySource(LiveLineConfig config, ChangePlaySourceCallback callback) {
    }

    public void sendPublicChatMsg(String msg) {
    }

    public void sendQuestionMsg(String msg) {
    }

    public void getPracticeInformation() {
    }

    public void sendPracticeAnswer(String practiceId, List<String> options) {
    }

    public void getPracticeStatis(String practiceId) {
    }
}
