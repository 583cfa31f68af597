// Stand-in for the CC live SDK's (com.bokecc, not served) DWLivePlayer: the player DWLive feeds a live stream into.
// No stream ever arrives here, so it never prepares or plays and never calls its listeners.
package com.bokecc.sdk.mobile.live;

import android.content.Context;
import android.view.Surface;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DWLivePlayer {
    public DWLivePlayer(Context context) {
    }

    public void setSurface(Surface surface) {
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
    }

    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
    }
}
