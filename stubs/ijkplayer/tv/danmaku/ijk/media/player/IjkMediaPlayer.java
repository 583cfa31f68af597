// Stands in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player, not served; its native
// FFmpeg core cannot load here): the same calls over android.media.MediaPlayer. Of the options, those
// MediaPlayer can honour are: "start-on-prepared" (default 1: playback starts once prepared) and
// "enable-accurate-seek" (seek to the closest frame); the others are kept but have no effect.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int IJK_LOG_DEBUG = Log.DEBUG;

    private static final String TAG = "IjkMediaPlayer";
    private static volatile int logLevel = Log.INFO;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, Long> options = new HashMap<>();
    private boolean prepared;
    private long pendingSeek = -1;
    private float speed = 1.0f;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            log("prepared");
            if (pendingSeek >= 0) seekTo(pendingSeek);
            pendingSeek = -1;
            if (option(OPT_CATEGORY_PLAYER, "start-on-prepared", 1) != 0) start();
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            log("error " + what + " " + extra);
            prepared = false;
            // MediaPlayer gives the precise cause (io, malformed, timed out ...) as extra.
            int code = what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra != 0 ? extra : what;
            return onErrorListener != null && onErrorListener.onError(this, code, extra);
        });
    }

    /** Sets the level below which this player's events are not logged. */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    /** Nothing to hook: MediaPlayer opens and re-opens http sources itself. */
    public void httphookReconnect() {
    }

    /** The playback speed, or {@code defaultValue} before the player is prepared. */
    public float getSpeed(float defaultValue) {
        return prepared ? speed : defaultValue;
    }

    /** Applied at once while playing, otherwise at the next start (MediaPlayer would start playing). */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player.isPlaying()) applySpeed();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
        if (speed != 1.0f) applySpeed();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        prepared = false;
        player.stop();
    }

    /** Back to idle: the source, the options and the speed are cleared. */
    @Override
    public void reset() {
        prepared = false;
        pendingSeek = -1;
        speed = 1.0f;
        options.clear();
        player.reset();
    }

    @Override
    public void release() {
        prepared = false;
        player.release();
    }

    /** Before the player is prepared, the position is kept and sought to once it is. */
    @Override
    public void seekTo(long msec) {
        if (!prepared) {
            pendingSeek = msec;
        } else if (option(OPT_CATEGORY_PLAYER, "enable-accurate-seek", 0) != 0) {
            player.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
        } else {
            player.seekTo((int) msec);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : Math.max(pendingSeek, 0);
    }

    @Override
    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        if (context != null) player.setWakeMode(context, mode);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    /** MediaPlayer reports display sizes, so the sample aspect ratio is always 1:1. */
    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        player.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        player.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    private long option(int category, String name, long defaultValue) {
        Long value = options.get(category + ":" + name);
        return value == null ? defaultValue : value;
    }

    private void applySpeed() {
        try {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams((params != null ? params : new PlaybackParams()).setSpeed(speed));
        } catch (IllegalStateException | IllegalArgumentException e) {
            log("speed " + speed + " not applied: " + e);
        }
    }

    private void log(String message) {
        if (logLevel <= Log.DEBUG) Log.d(TAG, message);
    }
}
