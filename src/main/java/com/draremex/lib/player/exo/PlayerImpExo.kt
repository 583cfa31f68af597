/*
 * Plays one audio or video URL or local path through ExoPlayer behind the IHXPlayer interface, and
 * reports progress and state to an OnPlayerListener. init builds the player, attaches a
 * controller-less view to the given layout, registers for phone-call broadcasts and loads the
 * parameter map; start then builds an HLS or progressive source, prepares it and begins a 500 ms
 * polling loop on the main thread. ExoPlayer's state callbacks drive mPlayerState and the
 * listener's buffer, start, pause, resume, complete and error events, while audio-focus loss and
 * ringing calls pause playback and later resume it. Public positions and durations are in seconds
 * and internal ones in milliseconds; changePlayUri and replay rebuild everything by calling
 * release and then init.
 */
package com.draremex.lib.player.exo

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.player.exo.exception.VideoException
import java.io.File
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class PlayerImpExo : IHXPlayer {

    companion object {
        private const val TAG = "ExoMediaPlayer"
        const val AUDIO = 1
        const val VIDEO = 2

        /**
         * These are the values getState returns: initParam sets INIT, stop sets STOP, resetPlayer
         * sets IDLE, onPlayerError sets ERROR, and the state listener sets OPENING, PLAYING,
         * PAUSED, IDLE and STOP.
         */
        private const val STATE_IDLE = 0
        private const val STATE_STOP = 1
        private const val STATE_INIT = 2
        private const val STATE_OPENING = 3
        private const val STATE_ERROR = 4
        private const val STATE_PLAYING = 5
        private const val STATE_PAUSED = 6

        /**
         * Shares the value 2 with STATE_INIT, but it is only ever stored in and compared with
         * mTargetState, never with mPlayerState.
         */
        private const val STATE_OPENING_AT_PAUSED = 2
    }

    private var mContext: Context? = null
    private var mLayoutPpt: ViewGroup? = null
    private var mHandler: Handler? = null
    private var mOnPlayerListener: OnPlayerListener? = null

    private var mExoPlayer: SimpleExoPlayer? = null
    private var mUri: String? = null
    private var mWasPlaying = false
    /**
     * -1 means nothing is pending. Buffering sets it to STATE_OPENING_AT_PAUSED, and READY, ENDED
     * or an automatic retry clear it, so an IDLE report triggers a retry only when it comes
     * straight after buffering.
     */
    private var mTargetState = -1
    private var mPlayerState = STATE_IDLE
    private var mSpeed = 1.0f
    private var mType = VIDEO
    /**
     * 文件本地资源
     */
    private var playLocal = false
    /**
     * Milliseconds. openInternal seeks here after prepare, and updateProgress overwrites it with
     * the player's current position on every tick.
     */
    private var mPosition: Long = 0
    /**
     * Milliseconds that resume reopens from when the loaded source cannot simply be unpaused; it
     * is zeroed on completion, so a resume after the end starts over.
     */
    private var mResumePos: Long = 0
    /**
     * Milliseconds; used only to tell the first READY of new media (onPlayStart) from later ones
     * (onPlayResume). initParam resets it to 0.
     */
    private var mDuration: Long = 0
    /**
     * Counts retry calls; the IDLE handler stops retrying automatically once it reaches 30, and
     * initParam resets it.
     */
    private var mRetry = 0
    private var mSurfaceHolder: SurfaceHolder? = null

    /**
     * Counts consecutive 500 ms polls that found the buffer starved; any READY poll resets it.
     */
    private var worseCount = 0//延时累计

    /**
     * The map last passed to init. changePlayUri and replay edit its url, position and speed
     * entries and feed it back into init.
     */
    private var _param: HashMap<String, Any>? = null

    /**
     * Returns null when there is no URI or no context, and openInternal turns that into
     * onError(3002). Otherwise it builds a default data source with user agent "MediaPlayer" and
     * chooses HLS or progressive loading by isHls.
     */
    private fun createMediaSource(): MediaSource? {
        if (mUri == null) return null
        var mediaSource = null as MediaSource?
        if (mContext != null) {
            val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
                mContext!!, Util.getUserAgent(mContext!!, "MediaPlayer")
            )
            mediaSource = if (isHls()) {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mUri))
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mUri))
            }
        }
        return mediaSource
    }

    private fun drawSurface() {
        if (this.mSurfaceHolder != null) {
            mSurfaceHolder!!.setFormat(PixelFormat.OPAQUE)
        }
    }

    /**
     * Each value must already have the exact boxed type: position a Long in seconds, speed a
     * Float, type an Int and local a Boolean; any other type fails the cast. _param is stored
     * before the URL check, so it is kept even when init fails.
     */
    private fun initParam(param: HashMap<String, Any>) {
        playLocal = (param["local"] ?: false) as Boolean
        val url = (param["url"] ?: "") as String
        val type = (param["type"] ?: AUDIO) as Int
        val position = (param["position"] ?: 0L) as Long
        val speed = (param["speed"] ?: 1.0f) as Float
        _param = param

        // An empty URL reports onInitFail(1010) and returns, which leaves mUri, mPlayerState and
        // the counters as they were.
        if (url.isEmpty()) {
            mOnPlayerListener?.onInitFail(1010, "Uri can't be null")
            return
        } else {
            mPlayerState = STATE_INIT
        }

        mRetry = 0
        mUri = url
        mSpeed = speed
        mType = type
        // Seconds to milliseconds: a stored position of 90 becomes 90_000, which openInternal
        // passes to seekTo.
        mPosition = position * 1000
        mResumePos = mPosition
        mDuration = 0L
        worseCount = 0//延时累计


        //初始化成功通知上层
        mOnPlayerListener?.initSuccess()
    }

    /**
     * Matching ignores case: "A.M3U8" and "x.m3u8?key=1" count as HLS, while "x.m3u8?token=1"
     * matches neither test and is loaded as a progressive stream.
     */
    @SuppressLint("DefaultLocale")
    private fun isHls(): Boolean {
        val mUri = this.mUri
        return if (mUri != null) {
            val lowerUri = mUri.lowercase(Locale.getDefault())
            lowerUri.endsWith(".m3u8") || lowerUri.contains(".m3u8?key=")
        } else {
            false
        }
    }

    private fun isHttpUrl(str: String?): Boolean {
        return if (str != null && !TextUtils.isEmpty(str) && (str.startsWith("http://") || str.startsWith(
                "https://"
            ))
        ) {
            true
        } else {
            false
        }
    }

    /**
     * True only when the active network is both available and connected; with no context, no
     * service or no active network it returns false.
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) ?: return false
            val networkInfo = (connectivityManager as ConnectivityManager).getActiveNetworkInfo()
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()
        }
        return false
    }

    private var mMediaSource: MediaSource? = null
    /**
     * Every (re)open goes through here: prepare the new source, seek to mPosition when it is
     * positive, reapply mSpeed, request play and start the polling loop. Callers set mPosition
     * first to choose where playback begins.
     */
    private fun openInternal() {
        val mediaSource: MediaSource? = createMediaSource() //根据uri生成不同type的mediaSource
        if (mediaSource != null) {
            mMediaSource = mediaSource
            mExoPlayer?.run {
                prepare(mediaSource)
                val position = mPosition
                if (position > 0) seekTo(position)
                changePlaySpeed(mSpeed)
                playWhenReady = true
                updateProgress()
            }
        } else {
            mOnPlayerListener?.onError(3002)
        }
    }

    private val updateProgressAction = Runnable {
        updateProgress()
    }

    /**
     * Runs every 500 ms on the main-looper handler. Each tick copies the player position into
     * mPosition and mResumePos, reports onPosition only while READY and playing, and tracks buffer
     * starvation.
     */
    private fun updateProgress() {
        mExoPlayer?.run {
            val playbackState = this.playbackState
            if (playbackState == Player.STATE_READY) {
                worseCount = 0
            }
            //播放到的位置
            mPosition = currentPosition
            mResumePos = mPosition
            val bufferedPosition = this.bufferedPosition
            if (playbackState == Player.STATE_READY && playWhenReady) {
                mOnPlayerListener?.onPosition(mPosition)
            }
            //判断网络状态
            if (bufferedPosition - mPosition < kotlin.math.min(2500, 5000) && (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE) && playWhenReady) {
                if (worseCount > 15) {
                    mOnPlayerListener?.onError(1004);
                }
                worseCount++
            }
        }
        // Removing before posting keeps at most one pending tick, whether updateProgress is called
        // by the loop, by seek or by the state listener. After release the handler is null, so the
        // loop stops.
        mHandler?.removeCallbacks(updateProgressAction)
        mHandler?.postDelayed(updateProgressAction, 500)
    }

    /**
     * true requests permanent focus on the music stream, and only when the request returns 1
     * (granted) sets the "bgm_state=true" audio parameter; false abandons focus and sets
     * "bgm_state=false". Without a context nothing happens.
     */
    fun changeAudioFocus(flag: Boolean) {
        if (mContext != null) {
            val localObject = mContext!!.getSystemService(Context.AUDIO_SERVICE)
            if (localObject != null) {
                val audioManager = localObject as AudioManager
                if (flag) {
                    if (audioManager.requestAudioFocus(mAudioFocusChangeListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN
                        ) == 1
                    ) {
                        audioManager.setParameters("bgm_state=true")
                    }
                } else {
                    audioManager.abandonAudioFocus(mAudioFocusChangeListener)
                    audioManager.setParameters("bgm_state=false")
                }
            }
        }
    }

    /**
     * Non-positive speeds are ignored, and mSpeed is updated only when a player exists. Pitch
     * stays at 1, so 1.5 plays 1.5 times faster without a pitch shift.
     */
    override fun changePlaySpeed(sp: Float) {
        if (sp <= 0) return
        mExoPlayer?.run {
            mSpeed = sp
            setPlaybackParameters(PlaybackParameters(sp, 1f));
        }
    }

    override fun changePlaySource(position: Int, func: (Int, Int) -> Unit) {
    }

    /**
     * Rebuilds the player for a new URI and keeps the current position (seconds) and speed. init
     * only loads the parameters, so playback of the new URI waits for a later start.
     */
    override fun changePlayUri(uri: String) {
        if (mContext == null || _param == null) return
        _param!!["position"] = getPosition()
        stop()
        // Captured before release, because release sets mContext to null.
        val context = mContext!!
        release()
        _param!!["url"] = uri
        _param!!["speed"] = mSpeed
        init(context, _param!!, mLayoutPpt, null, mOnPlayerListener);
    }

    /**
     * ExoPlayer reports a negative unset duration before the media is known, which becomes 0 here;
     * milliseconds are truncated to whole seconds, so 125_999 ms gives 125.
     */
    override fun getDuration(): Long {
        return (mExoPlayer?.duration ?: 0L).coerceAtLeast(0L) / 1000
    }

    override fun getOnChatListener(): OnChatListener? {
        return null
    }

    override fun getPlaySpeed(): Float {
        return mSpeed
    }

    /**
     * Whole seconds, truncated; 0 when there is no player.
     */
    override fun getPosition(): Long {
        return (mExoPlayer?.currentPosition ?: 0L) / 1000
    }

    override fun getState(): Int {
        return mPlayerState
    }

    /**
     * Must be paired with release, which unregisters the receiver registered here. Calling init
     * again without release would register the receiver a second time and replace the player
     * without releasing the old one.
     */
    override fun init(
        context: Context,
        param: HashMap<String, Any>,
        layoutPpt: ViewGroup?,
        layoutVideo: ViewGroup?,
        listener: OnPlayerListener?
    ) {
        mContext = context
        mOnPlayerListener = listener
        mHandler = Handler(Looper.getMainLooper())
        mExoPlayer = SimpleExoPlayer.Builder(context).build()
        mExoPlayer?.run {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT; //default
            addListener(mEventListener);
        }

        if (layoutPpt != null) {
            layoutPpt.removeAllViews()
            // The view has no controller and a black background, and it fits the video into the
            // layout; with a null layout, audio still plays but nothing is shown.
            val videoView = PlayerView(context);
            videoView.setUseController(false)
            videoView.setPlayer(mExoPlayer)
            videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            videoView.setBackgroundColor(Color.parseColor("#000000"));
            layoutPpt.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        mLayoutPpt = layoutPpt

        var f = IntentFilter()
        f.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
        f.addAction("android.intent.action.NEW_OUTGOING_CALL")
        f.addAction("android.intent.action.PHONE_STATE")
        context.registerReceiver(mCallReceiver, f)

        // Runs last, so a listener reacting to initSuccess already sees the player, view and
        // receiver in place.
        initParam(param)
    }

    override fun isPlayLocal(): Boolean {
        return playLocal
    }

    override fun isPlayback(): Boolean {
        return true
    }

    /**
     * Reflects requested play, not actual output, so it is true while buffering as well.
     */
    override fun isPlaying(): Boolean {
        return mExoPlayer?.playWhenReady ?: false
    }

    /**
     * Only clears the play request; the state listener then reports READY without play, which
     * moves the state to STATE_PAUSED and fires onPlayPause.
     */
    override fun pause() {
        if (getState() == STATE_PAUSED) return
        mExoPlayer?.run {
            playWhenReady = false;
        }
    }


    /**
     * Leaves mUri, _param, mSpeed and the listener untouched, which lets replay and changePlayUri
     * call init again. A second release skips the unregister because mContext is already null.
     */
    override fun release() {
        mLayoutPpt?.removeAllViews()
        changeAudioFocus(false)
        mContext?.unregisterReceiver(mCallReceiver)
        mExoPlayer?.release()
        mExoPlayer = null
        mContext = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Same rebuild as changePlayUri but for the same URL from position 0; playback again begins on
     * a later start.
     */
    override fun replay() {
        if (mContext == null || _param == null) return
        stop()
        val context = mContext!!
        release()
        _param!!["position"] = 0L
        _param!!["speed"] = mSpeed
        init(context, _param!!, mLayoutPpt, null, mOnPlayerListener);
    }

    /**
     * Only pauses and marks the state idle; the loaded source and the polling loop stay as they
     * are.
     */
    override fun resetPlayer() {
        mExoPlayer?.run {
            playWhenReady = false;
        };
        mPlayerState = STATE_IDLE
    }

    override fun resume() {
        if (getState() == STATE_PLAYING) return
        if (mExoPlayer == null) return
        // In Player.STATE_BUFFERING and Player.STATE_READY the loaded source is kept; otherwise the
        // source is rebuilt from mResumePos.
        if (mExoPlayer?.playbackState == Player.STATE_BUFFERING || mExoPlayer?.playbackState == Player.STATE_READY) {
            mExoPlayer?.run {
                playWhenReady = true
            }
        }else{
            // stop returns early if the state is already STATE_STOP, as it is after completion;
            // openInternal then reopens from mResumePos, which is 0 at that point.
            stop()
            mPosition = mResumePos
            openInternal()
        }
    }

    /**
     * Reopens from mPosition, which the polling loop kept current, and counts the attempt against
     * the 30-retry limit checked in the IDLE handler.
     */
    override fun retry() {
        if (!TextUtils.isEmpty(mUri)) {
            openInternal()
            mRetry++
        }
    }

    /**
     * progress is in seconds and must lie between 0 and getDuration; values outside that range are
     * ignored.
     */
    override fun seek(progress: Int) {
        if (mExoPlayer == null || progress < 0) return
        val target = progress.toLong()
        if (target > getDuration()) return
        mPosition =
            (if (getDuration() - target <= 0) {
                getDuration() * 1000 - 100
            } else {
                target * 1000
            }).coerceAtLeast(0L)

        // A seek always resumes playback, so seeking while paused also unpauses.
        if (mExoPlayer?.playWhenReady == false) {
            mExoPlayer?.run {
                playWhenReady = true
            }
        }
        mResumePos = mPosition
        mOnPlayerListener?.onSeekBefore(mPosition / 1000) //回归1000为单位
        mExoPlayer?.seekTo(mPosition)
        updateProgress()
    }

    override fun setOnChatListener(listener: OnChatListener) {
    }

    override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {
    }

    override fun setOnLoginStatusListener(listener: OnLoginStatusListener) {
    }

    override fun setOnQuestionListener(listener: OnQuestionListener) {
    }

    /**
     * Does nothing while playing or when no URI was loaded; otherwise it opens from mPosition,
     * which is the init position on the first call.
     */
    override fun start() {
        if (getState() == STATE_PLAYING) return
        if (TextUtils.isEmpty(mUri)) return
        openInternal()
    }

    /**
     * Idempotent through STATE_STOP. Setting the state first, before the player's own stop, lets
     * the ENDED branch in the listener ignore the reports this causes. Clearing the handler also
     * ends the polling loop, and exceptions from the player are swallowed.
     */
    override fun stop() {
        if (getState() == STATE_STOP) return
        try {
            mPlayerState = STATE_STOP
            mHandler?.removeCallbacksAndMessages(null)
            mExoPlayer?.run {
                playWhenReady = false
                stop()
                // The source is released and always dropped, even if releasing throws, so the next
                // openInternal starts from a freshly created source.
                mMediaSource?.run {
                    try {
                        this.releaseSource(null)
                    } catch (e: Exception) {

                    } finally {
                        mMediaSource = null
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Translates ExoPlayer's combined play flag and playback state into mPlayerState and listener
     * events; the callbacks other than state changes and errors do nothing beyond their defaults.
     */
    private val mEventListener: Player.EventListener = object : Player.EventListener {
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super<Player.EventListener>.onPlaybackSuppressionReasonChanged(
                playbackSuppressionReason
            )
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super<Player.EventListener>.onIsPlayingChanged(isPlaying)
        }

        override fun onSeekProcessed() {}

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

        /**
         * 播放器各种状态
         * @param playWhenReady
         * @param playbackState
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    // An automatic retry needs a non-empty http(s) URI, a connected network, fewer
                    // than 30 retries, no error or stop state and a preceding buffering phase.
                    // Whether or not it retries, the state becomes IDLE.
                    if (!TextUtils.isEmpty(mUri) && isHttpUrl(mUri) && isNetworkConnected(mContext) && mRetry < 30 && mPlayerState != STATE_ERROR && mPlayerState != STATE_STOP) { //mPlayerState会被设置为STATE_STOP，导致retry失效
                        if (mTargetState == STATE_OPENING_AT_PAUSED) {
                            retry()
                            mTargetState = -1
                        }
                    }
                    mPlayerState = STATE_IDLE
                }
                Player.STATE_BUFFERING -> {
                    // Marks that an IDLE report arriving next came from a failed load, which arms
                    // the retry above.
                    mTargetState = STATE_OPENING_AT_PAUSED;
                    mPlayerState = STATE_OPENING
                    if (isHttpUrl(mUri)) {
                        mOnPlayerListener?.onBufferStart()
                    }
                }
                Player.STATE_READY -> {
                    mTargetState = -1
                    mOnPlayerListener?.onBufferEnd()
                    // The previous state selects the event: from OPENING, the first READY with a
                    // known positive duration fires onPlayStart and records that duration, and any
                    // later one fires onPlayResume; from PAUSED it fires onPlayResume; from any
                    // other state no event fires.
                    if (playWhenReady) {
                        val countDown: Long = mExoPlayer?.duration ?: 0
                        changeAudioFocus(true)
                        val lastState = getState()
                        mPlayerState = STATE_PLAYING
                        when (lastState) {
                            STATE_OPENING -> {
                                // new media
                                if (mDuration <= 0 && countDown > 0) {
                                    mOnPlayerListener?.onPlayStart()
                                    mDuration = countDown
                                } else {
                                    mOnPlayerListener?.onPlayResume()
                                }
                            }
                            STATE_PAUSED -> {
                                mOnPlayerListener?.onPlayResume()
                            }
                        }
                        updateProgress()
                    } else {
                        // READY without play is how a pause shows up: focus is given back and
                        // polling stops until play resumes.
                        mPlayerState = STATE_PAUSED
                        changeAudioFocus(false)
                        mOnPlayerListener?.onPlayPause()
                        mHandler?.removeCallbacks(updateProgressAction)
                    }
                }
                // Guarding on STATE_STOP keeps completion from being reported twice and ignores
                // ENDED reports caused by an explicit stop.
                Player.STATE_ENDED -> if (mPlayerState != STATE_STOP) {
                    mTargetState = -1
                    // stop() clears playWhenReady, which reports ENDED once more; the state it
                    // leaves makes that second report a no-op.
                    stop()
                    mPlayerState = STATE_STOP
                    mResumePos = 0

                    changeAudioFocus(false)
                    drawSurface()
                    worseCount = 0
                    //播放完毕
                    mPosition = 0
                    mOnPlayerListener?.onPlayComplete()
                }
            }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {}

        /**
         * 播放错误
         * @param error
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            try{
                val json = JSONObject().apply {
                    put("filePath", mUri)
                    put("filePath exist", File(mUri).exists())
                    put("error cause", error.cause?.toString() ?: "null cause msg")
                }.toString()
                Log.e(TAG, "onPlayerError:${VideoException(json).message}")
            }catch (e: JSONException){

            }

            // STATE_ERROR blocks the automatic retry in the IDLE handler, so recovery needs an
            // explicit retry, start or resume.
            mPlayerState = STATE_ERROR
            worseCount = 0
            drawSurface()

            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                val sourceException = error.sourceException
                if (sourceException is HttpDataSource.HttpDataSourceException) {
                    mOnPlayerListener?.onError(1001)
                }
            } else {
                mOnPlayerListener?.onError(4001);
            }
        }

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super<Player.EventListener>.onTimelineChanged(timeline, reason)
        }

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

        override fun onPositionDiscontinuity(reason: Int) {}

    }

    /**
     * Permanent focus loss gives up focus and pauses, but only if playing, and records that fact;
     * a later focus gain resumes only in that case. Transient losses fall through to the empty
     * branch and are ignored.
     */
    private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                changeAudioFocus(false)
                val lastState = getState()
                //避免与其他app同时播放
                if (lastState == STATE_PLAYING) {
                    mWasLossPlaying = true
                    pause()
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> if (mWasLossPlaying) {
                resume()
                mWasLossPlaying = false
            }
            else -> {

            }
        }
    }

    private var mWasLossPlaying = false
    /**
     * Registered in init and unregistered in release. mWasPlaying records whether a ringing call
     * interrupted playback, so that only such playback resumes when the phone goes idle again.
     */
    private val mCallReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("android.intent.action.NEW_OUTGOING_CALL" == action) {
                // An outgoing call pauses without setting mWasPlaying, so playback does not resume
                // automatically after that call.
                pause();
            } else if ("android.intent.action.PHONE_STATE" == action) {
                val telManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                when (telManager.callState) {
                    // Ringing pauses playback and records whether it was playing; pausing while
                    // already paused leaves mWasPlaying false.
                    TelephonyManager.CALL_STATE_RINGING -> {
                        var lastState: Int = getState()
                        if (lastState == STATE_PLAYING) {
                            mWasPlaying = true
                            pause()
                        } else {
                            mWasPlaying = false
                        }
                    }
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                    }
                    // When the call ends, playback resumes only if the ringing branch paused it.
                    TelephonyManager.CALL_STATE_IDLE -> if (mWasPlaying) {
                        resume()
                        mWasPlaying = false
                    }
                }
            }
        }
    }
}
