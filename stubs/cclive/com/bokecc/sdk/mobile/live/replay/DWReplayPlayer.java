// Stand-in for the CC live SDK's (com.bokecc, not served) DWReplayPlayer: the player a replay is played in.
// It never prepares or plays; when a replay it was handed to cannot start, it reports a play error
// to its OnErrorListener.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DWReplayPlayer {
    /** The error code reported when a replay cannot be played here. */
    static final int ERROR_NOT_AVAILABLE = -1;

    private IMediaPlayer.OnErrorListener onErrorListener;

    public DWReplayPlayer(Context context) {
    }

    // Nothing is ever prepared, buffered, completed or seeked, so these listeners are never called.

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
    }

    public void updateSurface(Surface surface) {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isPlayable() {
        return false;
    }

    /** Milliseconds; 0 as nothing is loaded. */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    public void seekTo(int msec) {
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        onErrorListener = null;
    }

    /** Tells the error listener, on the main thread, that the replay cannot be played. */
    void reportNotAvailable() {
        final IMediaPlayer.OnErrorListener listener = onErrorListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, ERROR_NOT_AVAILABLE, 0));
    }
}
