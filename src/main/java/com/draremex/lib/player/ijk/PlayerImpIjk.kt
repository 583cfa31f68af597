/*
 * Plays one media URL through an IjkMediaPlayer behind the IHXPlayer interface and reports
 * progress, buffering, errors and completion to an OnPlayerListener. init stores the caller's
 * parameter map and creates or resets the native player. It then either places a SurfaceView in
 * the ppt layout or runs without a display, and prepares on the main looper; the OnPrepared
 * callback runs the shared start action. Most commands go through postAction, so player calls and
 * state changes happen on the main thread. Two state fields are kept in step: _playerState follows
 * the player lifecycle and _hxPlayerState is the integer code that getState returns.
 * changePlayUri, replay, retry and some seeks rebuild playback by calling stop, release and init
 * again with an updated map.
 */
package com.draremex.lib.player.ijk

import android.annotation.TargetApi
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.player.ijk.service.MediaPlayerState
import com.draremex.playerimpmediaplayer.R

import kotlin.math.abs

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class PlayerImpIjk : IHXPlayer {
    private val tag = "PlayerImpMediaPlayer"

    /**
     * Main-looper handler created in init. It is null before init and after release, and then
     * posted work and timer ticks are silently dropped.
     */
    internal var _handler: Handler? = null
    internal var _onPlayerListener: OnPlayerListener? = null
    internal var _context: Context? = null
    /**
     * Counts buffering starts since the last init or resetPlayer and is compared with
     * MAX_WORSE_COUNT.
     */
    internal var _worseCount = 0
    internal var _param: HashMap<String, Any>? = null
    /**
     * Code returned by getState: 1 stopped or complete, 2 parameters accepted, 3 buffering, 4
     * error, 5 playing, 6 paused.
     */
    internal var _hxPlayerState = 1
    private var _isPlayLocal = false
    internal var _playerState = MediaPlayerState.Idle
    internal var _layoutPpt: ViewGroup? = null
    private var _type = 1
    private var _surfaceHolder: SurfaceHolder? = null
    /**
     * Lets a timer tick that is already queued stop itself once the timer has been paused.
     */
    private var _isPausedTimer = false

    private var _mediaPlayer: IjkMediaPlayer? = null
    internal var _layoutVideo: ViewGroup? = null

    private var _videoPath: String? = null
    private var _playSpeed = 1.0f
    /**
     * Position in seconds to jump to on the next start; _startAction seeks to it when it is
     * non-zero.
     */
    private var _seekTarget = 0

    /**
     * Reports 1.0 when no player exists.
     */
    override fun getSpeed(): Float = _mediaPlayer?.getSpeed(0f) ?: 1.0f

    override fun getState(): Int {
            log("call getState")
            return _hxPlayerState
        }
    override fun isPlaying(): Boolean = _mediaPlayer != null && _mediaPlayer!!.isPlaying

    /**
     * Whole seconds, rounded down from the player's milliseconds, for example 12 750 ms gives 12;
     * it is 0 in Error or with no player.
     */
    override fun getPosition(): Long = if (_playerState != MediaPlayerState.Error) if (_mediaPlayer != null) _mediaPlayer!!.currentPosition / 1000 else 0 else 0

    /**
     * Seconds, and 0 until the player has got past Initialized, because before that there is no
     * known duration.
     */
    override fun getDuration(): Long = if (_playerState != MediaPlayerState.Idle && _playerState != MediaPlayerState.Error && _playerState != MediaPlayerState.Initialized) (if (_mediaPlayer != null) _mediaPlayer!!.duration else 0) / 1000 else 0

    @TargetApi(Build.VERSION_CODES.M)
    override fun getPlaySpeed(): Float = _playSpeed

    override fun isPlayLocal(): Boolean = _isPlayLocal

    override fun isPlayback(): Boolean = true

    override fun getOnChatListener(): OnChatListener? = null

    /**
     * Missing keys fall back to defaults, but a value of the wrong type makes the cast throw. An
     * empty url reports onInitFail and returns false without touching any fields.
     */
    private fun initParam(param: HashMap<String, Any>): Boolean {
        _isPlayLocal = param["local"] as Boolean? ?: false
        val videoPath = (param["url"] ?: "") as String
        val type = param["type"] as Int? ?: 1
        val position = param["position"] ?: 0L
        val playSpeed = param["speed"] as Float? ?: 1.0f

        if (videoPath.isEmpty()) {
            _onPlayerListener?.onInitFail(1010, "Uri can't be null")
            return false
        }

        _hxPlayerState = 2
        _videoPath = videoPath
        _playSpeed = playSpeed
        _type = type
        // The position may arrive as Int (from seek) or Long (from the other callers), so it goes
        // through a string; for example 42 becomes "42", then 42L, then 42.
        _seekTarget = position.toString().toLong().toInt()
        _worseCount = 0
        return true
    }

    private val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * With zero delay the action runs inline on the main thread and is posted from other threads;
     * delayed actions are always posted.
     */
    private fun postAction(delay: Long = 0, action: () -> Unit) {
        if (delay == 0.toLong()) {
            if (isMainThread) action()
            else _handler?.post { action() }
        } else _handler?.postDelayed({ action() }, delay)
    }

    /**
     * Reports the position in milliseconds at whole-second precision, then schedules itself again
     * every 500 ms until paused.
     */
    private val _timeRunnable = Runnable {
        if (_isPausedTimer) return@Runnable
        _onPlayerListener?.onPosition(getPosition() * 1000)
        repeatTime()
    }

    private fun repeatTime() {
        _handler?.postDelayed(_timeRunnable, 500L)
    }

    /**
     * Reuses the existing instance after a reset, or creates one, and puts the state back to Idle
     * with the options applied.
     */
    private fun requireMediaPlayer(): IjkMediaPlayer {
        _mediaPlayer?.reset()
        val mediaPlayer = _mediaPlayer ?: IjkMediaPlayer()
        _mediaPlayer = mediaPlayer
        _playerState = MediaPlayerState.Idle
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)
        setPlayerOption()
        return mediaPlayer
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun changePlaySpeed(sp: Float) {
        // Ignored while Idle or Stopped. _startAction calls this after each prepare to reapply
        // _playSpeed.
        postAction {
            log("call changePlaySpeed ")
            if (_playerState == MediaPlayerState.Idle || _playerState == MediaPlayerState.Stopped) return@postAction
            // Skips the work when the player already runs at the requested speed.
            if (sp == _mediaPlayer?.getSpeed(sp)) return@postAction

            // The listener receives the old and the new speed before the change is applied.
            _onPlayerListener?.onSpeedChange(_playSpeed, sp)
            _mediaPlayer?.setSpeed(sp)
            _playSpeed = sp
        }
    }

    override fun changePlaySource(position: Int, func: (Int, Int) -> Unit) {
    }

    /**
     * Rebuilds playback for a new URL. The map keeps the current second and the current speed, so
     * the new source starts at the same point. It does nothing before the first init.
     */
    override fun changePlayUri(uri: String) {
        if (_context != null && _param != null) {
            _param!!["position"] = getPosition()
            stop()
            release()
            _param!!["url"] = uri
            _param!!["speed"] = _playSpeed
            init(_context!!, _param!!, _layoutPpt, _layoutVideo, _onPlayerListener)
        }
    }

    fun log(msg: String, level: Int = Log.INFO) {
        Log.println(level ,tag , "$msg when $_playerState")
    }

    /**
     * Marks the error state and reports code 1001.
     */
    private val _errorAction = {
        _playerState = MediaPlayerState.Error
        _hxPlayerState = 4
        _onPlayerListener?.onError(1001)
    }

    /**
     * Armed 15 s after each buffering start and cancelled by buffering end; if it fires, it stops
     * playback and reports 1004.
     */
    internal val _notifyNetWorseRunnable = Runnable {
        stop()
        _onPlayerListener?.onError(1004)
    }

    /**
     * Runs after prepare and on a direct start. It restarts the timer and, if a target was saved,
     * seeks to it; the playing branch of seek resets the target to 0, so the jump happens only
     * once.
     */
    internal val _startAction = {
        log("startAction ")
        _playerState = MediaPlayerState.Playing
        changePlaySpeed(_playSpeed)
        _hxPlayerState = 5
        _onPlayerListener?.onPlayResume()
        startMonitorTime(0L)
        if (_seekTarget != 0) {
            seek(_seekTarget)
        }
    }

    /**
     * Ends with stop so that the state is PlaybackComplete when stop runs, and stop then saves a
     * target of 0.
     */
    internal val _completedAction = {
        log("OnCompletion")
        _playerState = MediaPlayerState.PlaybackComplete
        pauseMonitorTime()
        _surfaceHolder?.setFormat(PixelFormat.OPAQUE)
        _hxPlayerState = 1
        _onPlayerListener?.onPlayComplete()
        stop()
    }

    /**
     * Installed inside init's posted block, before the data source is set, so that no callback is
     * missed.
     */
    private val _listenerAction = {
        _mediaPlayer?.setOnVideoSizeChangedListener { _, width, height, sarNum, sarDen ->
            log("OnVideoSizeChanged $width $height $sarNum $sarDen")
        }
        _mediaPlayer?.setOnPreparedListener {
            postAction {
                log("OnPrepared")
                _playerState = MediaPlayerState.Prepared
                _onPlayerListener?.onPlayStart()
                _startAction()
            }
        }
        _mediaPlayer?.setOnSeekCompleteListener {
            log("OnSeekComplete")
            // Treats a seek that lands within 1 s of the end as completion: with a duration of 60
            // 000 ms and a position of 59 400 ms, the gap is 600, so playback completes.
            val currentPosition = _mediaPlayer?.duration ?: 0L
            val position = _mediaPlayer?.currentPosition ?: 0L
            val msec = abs(currentPosition - position)

            if (msec <= 1000) {
                postAction { _completedAction() }
            }
        }

        _mediaPlayer?.setOnCompletionListener {
            postAction { _completedAction() }
        }

        //---网络状况监听，启用超时定时器
        _mediaPlayer?.setOnInfoListener { _, what, extra ->
            postAction {
                log("OnInfo $what $extra")

                when (what) {
                    IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        _onPlayerListener?.onBufferEnd()
                    }
                    // Each buffering start counts. Past MAX_WORSE_COUNT, playback stops at once;
                    // otherwise a 15 s timeout is armed.
                    IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        _hxPlayerState = 3
                        _onPlayerListener?.onBufferStart()
                        _worseCount++
                        if (_worseCount > MAX_WORSE_COUNT) {
                            _notifyNetWorseRunnable.run()
                        } else {
                            _handler?.postDelayed(_notifyNetWorseRunnable, 15 * 1000)
                        }
                    }
                    IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                        _hxPlayerState = 5
                        // Removes every pending timeout, including ones armed by earlier buffering
                        // starts.
                        _handler?.removeCallbacks(_notifyNetWorseRunnable)
                        _onPlayerListener?.onBufferEnd()
                    }
                }
            }
            true
        }

        _mediaPlayer?.setOnErrorListener { _, what, extra ->
            postAction {
                log("OnError $what $extra")
                pauseMonitorTime()

                var code: Int = 1001
                var str: String

                val resource = when(what) {
                    IMediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                        pause()
                        R.string.player_error_time_out
                    }
                    IMediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                        pause()
                        R.string.player_error_server_died
                    }
                    IMediaPlayer.MEDIA_ERROR_IO -> {
                        code = 4001
                        R.string.player_error_io
                    }
                    IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, IMediaPlayer.MEDIA_ERROR_MALFORMED, IMediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                        code = 3002
                        R.string.player_error_not_valid
                    }
                    else -> {
                        code = 3002
                        R.string.player_error_cannot_play
                    }
                }

                _playerState = MediaPlayerState.Error
                _hxPlayerState = 4
                // The message is empty when there is no context.
                str = _context?.getString(resource) ?: ""
                _onPlayerListener?.onPlayError(code, str)
            }
            true
        }
    }

    /**
     * Fields are stored before the player is created, so that callbacks and rebuilds can reuse
     * them. On bad parameters the method reports onInitFail and onError(1010) and returns before
     * the handler exists.
     */
    override fun init(context: Context, param: HashMap<String, Any>, layoutPpt: ViewGroup?, layoutVideo: ViewGroup?, listener: OnPlayerListener?) {
        log("call init ")
        this._context = context
        this._param = param
        this._layoutPpt = layoutPpt
        this._layoutVideo = layoutVideo
        this._onPlayerListener = listener
        this._worseCount = 0

        //---初始化播放器
        _mediaPlayer = requireMediaPlayer()
        val initParam = initParam(param)
        if (!initParam) {
            _hxPlayerState = 4
            _onPlayerListener?.onError(1010)
            return
        }

        // A new handler is created on each init, after release has dropped the old one.
        _handler = Handler(Looper.getMainLooper())
        //---若有ppt布局，创建SurfaceView用于显示
        if (layoutPpt != null) {
            val surfaceView = SurfaceView(context)
            surfaceView.id = R.id.surface_view
            surfaceView.holder.addCallback(_surfaceHolderCallback)
            layoutPpt.removeAllViews()
            layoutPpt.addView(surfaceView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        //---否则不设置显示，仅保持唤醒并跳转到目标位置
        else {
            // Without a layout there is no display, and a partial wake lock keeps playback alive.
            // A saved target is applied in milliseconds plus 100, for example 30 s becomes 30 100
            // ms.
            _mediaPlayer?.setDisplay(null)
            _mediaPlayer?.setWakeMode(_context, PowerManager.PARTIAL_WAKE_LOCK)
            if (_seekTarget != 0) {
                _mediaPlayer?.seekTo(_seekTarget * 1000L + 100)
            }
        }

        // The order matters: listeners, then the data source, then soundtouch, then prepareAsync.
        // initSuccess is sent when preparation starts, not when it finishes.
        postAction {
            _listenerAction()
            _mediaPlayer?.setDataSource(_videoPath)
            _playerState = MediaPlayerState.Initialized
            _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1)
            _mediaPlayer?.prepareAsync()
            _onPlayerListener?.initSuccess()
        }
    }

    /**
     * Acts only while Playing, and also stops the position timer.
     */
    override fun pause() {
        postAction {
            log("call pause ")
            if (_playerState == MediaPlayerState.Playing) {
                _mediaPlayer?.pause()
                _playerState = MediaPlayerState.Paused
                pauseMonitorTime()
                _hxPlayerState = 6
                _onPlayerListener?.onPlayPause()
            }
        }
    }

    override fun pauseMonitorTime() {
        _isPausedTimer = true
        _handler?.removeCallbacks(_timeRunnable)
    }

    /**
     * Clears every pending callback, including timer ticks and the network timeout, before freeing
     * the player. Until the next init, posted work from other threads is dropped.
     */
    override fun release() {
        postAction {
            log("call release ")
            _handler?.removeCallbacksAndMessages(null)
            _handler = null
            _mediaPlayer?.release()
            _mediaPlayer = null
            _playerState = MediaPlayerState.Idle
        }
    }

    /**
     * Restarts from second 0 at the current speed by rebuilding the player.
     */
    override fun replay() {
        if (_context != null && _param != null) {
            stop()
            release()
            _param!!["position"] = 0L
            _param!!["speed"] = _playSpeed
            init(_context!!, _param!!, _layoutPpt, _layoutVideo, _onPlayerListener)
        }
    }

    /**
     * Returns the player to Idle with the options reapplied and the buffering count cleared; a
     * data source must be set again before playing.
     */
    override fun resetPlayer() {
        postAction {
            log("resetPlayer")
            _worseCount = 0
            _mediaPlayer?.reset()
            _playerState = MediaPlayerState.Idle
            setPlayerOption()
        }
    }

    /**
     * Acts only while Paused, and restarts the position timer.
     */
    override fun resume() {
        log("call resume ")
        postAction {
            if (_playerState == MediaPlayerState.Paused) {
                _mediaPlayer?.start()
                _playerState = MediaPlayerState.Playing
                _hxPlayerState = 5
                _onPlayerListener?.onPlayResume()
                startMonitorTime(0L)
            }
        }
    }

    /**
     * Skipped while playing (code 5). The position is read in milliseconds before teardown and
     * stored in seconds, for example 95 400 ms becomes 95.
     */
    override fun retry() {
        if (_context != null && _param != null && _hxPlayerState != 5) {
            val position = _mediaPlayer?.currentPosition ?: 0L
            stop()
            release()
            _param!!["position"] = position / 1000
            init(_context!!, _param!!, _layoutPpt, _layoutVideo, _onPlayerListener)
        }
    }

    /**
     * progress is in seconds. Before preparation, or after a stop or an error, the player is
     * rebuilt at that position and the target is kept. Otherwise the seek happens now and the
     * target is cleared.
     */
    override fun seek(progress: Int) {
        log("call seek target position: $progress")
        postAction {
            log("run seek target position: $progress")
            _seekTarget =
                    when (_playerState) {
                        MediaPlayerState.Idle, MediaPlayerState.Stopped, MediaPlayerState.Error, MediaPlayerState.Initialized -> {
                            postAction {
                                _param!!["position"] = progress
                                init(_context!!, _param!!, _layoutPpt, _layoutVideo, _onPlayerListener)
                            }
                            progress
                        }
                        else -> {
                            // Adds 100 ms. For example, with a duration of 120 000 ms, seeking to
                            // 119 gives 119 100, and 119 100 + 900 reaches 120 000, so playback is
                            // treated as complete.
                            val target = progress * 1000L + 100
                            var duration = 0L
                            
                            if (_mediaPlayer != null) duration = _mediaPlayer!!.duration
                            if (duration <= target + 900) {
                                stop()
                                postAction { _completedAction() }
                            } else {
                                _mediaPlayer?.seekTo(target)
                                _onPlayerListener?.onSeekBefore(target / 1000)
                                // resume only acts while Paused, so a stopped player stays
                                // stopped.
                                if (!isPlaying()) resume()
                            }
                            0
                        }
                    }
        }
    }

    /**
     * A stopped player must be reset and prepared again; OnPrepared then runs _startAction, which
     * jumps to the second that stop saved. Prepared or paused players start directly.
     */
    override fun start() {
        postAction {
            log("call start ")
            if (_playerState != MediaPlayerState.Idle && _playerState != MediaPlayerState.Error && _playerState != MediaPlayerState.Initialized) {
                if (_playerState == MediaPlayerState.Stopped) {
                    resetPlayer()
                    _mediaPlayer?.setDataSource(_videoPath)
                    _playerState = MediaPlayerState.Initialized
                    _mediaPlayer?.prepareAsync()
                } else {
                    _mediaPlayer?.start()
                    _startAction()
                }
            }
        }
    }

    /**
     * Removes any pending tick first, so that only one tick chain runs.
     */
    override fun startMonitorTime(delay: Long) {
        _isPausedTimer = false
        _handler?.removeCallbacks(_timeRunnable)
        _handler?.postDelayed(_timeRunnable, delay)
    }

    override fun stop() {
        postAction {
            log("call stop ")
            if (_playerState != MediaPlayerState.Idle && _playerState != MediaPlayerState.Initialized && _playerState != MediaPlayerState.Error) {
                // Saves the position in seconds so that a later start resumes here; after
                // completion a later start begins from 0.
                _seekTarget = if (_playerState == MediaPlayerState.PlaybackComplete) 0 else getPosition().toInt()
                _mediaPlayer?.stop()
                _playerState = MediaPlayerState.Stopped
                pauseMonitorTime()
                _hxPlayerState = 1
                _onPlayerListener?.onPlayStop()
            }
        }
    }

    override fun setOnChatListener(listener: OnChatListener) {}

    override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {}

    override fun setOnLoginStatusListener(listener: OnLoginStatusListener) {}

    override fun setOnQuestionListener(listener: OnQuestionListener) {}


    /**
     * Options are set on each fresh or reset player before the data source. The format timeout is
     * given in microseconds, so 30 000 000 is 30 s.
     */
    private fun setPlayerOption() {
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)

        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)

        //---seek支持
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)

        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0)

        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 30000000)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 8)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probsize", 5120)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5)
        _mediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1)
        _mediaPlayer?.httphookReconnect()
    }

    /**
     * Attaches the display when the surface is created or changed and detaches it when destroyed,
     * so frames never go to a dead surface. The holder is kept so that completion can change its
     * format.
     */
    private var _surfaceHolderCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            log("surfaceChanged")
            _mediaPlayer?.setDisplay(holder)
            _surfaceHolder = holder
            _mediaPlayer?.setScreenOnWhilePlaying(true)
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            log("surfaceCreated")
            _mediaPlayer?.setDisplay(holder)
            _surfaceHolder = holder
            _mediaPlayer?.setScreenOnWhilePlaying(true)
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            log("surfaceDestroyed")
            _mediaPlayer?.setDisplay(null)
            _surfaceHolder = null
            _mediaPlayer?.setScreenOnWhilePlaying(false)
        }
    }

    companion object {
        /**
         * Buffering starts allowed per init before playback stops at once with error 1004.
         */
        const val MAX_WORSE_COUNT = 15
    }
}
