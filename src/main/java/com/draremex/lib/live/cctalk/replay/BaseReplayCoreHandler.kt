/*
 * Bridges replay-engine callbacks to the app's listener interfaces and keeps a periodic timer task
 * in step with playback. Prepare, buffering, pause, resume, stop and completion events start or
 * stop the timer task and forward the event to the player listener. Listeners, the document view
 * and the player are injected through setters and held in shared fields. init must run first so
 * the timer and UI handler exist, and destroy tears everything down, leaving those fields null.
 */
package com.draremex.lib.live.cctalk.replay

import android.os.Handler
import android.view.Surface
import com.bokecc.sdk.mobile.live.Exception.ErrorCode
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer
import com.bokecc.sdk.mobile.live.widget.DocView
import com.draremex.lib.live.base.OnBroadcastListener
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import java.util.Timer
import java.util.TimerTask

open class BaseReplayCoreHandler : ReplayCoreHandler {
    internal var timer: Timer? = null
    internal var timerTask: TimerTask? = null

    final override var chatListListener: OnChatListener? = null
        private set
    internal var questionListener: OnQuestionListener? = null
    internal var broadcastListenser: OnBroadcastListener? = null
    var indexPosition: Int = 0
    var index: Int = 0
    var broadCastMsg = ""
    internal var docView: DocView? = null
    internal var uiHandler: Handler? = null
    internal var loginStatusListener: OnLoginStatusListener? = null
    internal var player: DWReplayPlayer? = null
    internal var liveReplayListener: OnPlayerListener? = null

    override fun init() {
        // A no-argument Handler binds to the Looper of the calling thread, so init is expected on
        // a thread that has one, normally the main thread.
        timer = Timer()
        uiHandler = Handler()
    }

    override fun destroy() {
        if (docView != null) {
            docView?.clearDrawInfo()
            docView?.release()
            docView = null
        }

        // The periodic task is cancelled before its timer, so no scheduled run outlives the timer
        // being dropped.
        stopTimerTask()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }

        // A null token removes every pending callback and message, and the lock on this pairs that
        // removal with clearing the field.
        synchronized(this) {
            uiHandler?.removeCallbacksAndMessages(null)
            uiHandler = null
        }
        player?.release()
    }

    override fun replayPrepared() {
        startTimerTask()
        liveReplayListener?.onPlayStart()
    }

    /**
     * 回放缓冲结束
     */
    override fun bufferEnd() {
        startTimerTask()
        liveReplayListener?.onBufferEnd()
    }

    override fun bufferStart() {
        stopTimerTask()
        liveReplayListener?.onBufferStart()
    }

    override fun onPlayComplete() {
        liveReplayListener?.onPlayComplete()
        stopTimerTask()
    }

    override fun playError(code: Int) {
        // A network error is reported as 1001, and any other code, including unknown ones, becomes
        // 3002.
        liveReplayListener?.onError(if (code == ErrorCode.NETWORK_ERROR.code) 1001 else 3002)
    }

    override val duration: Long get() {
        // The player's value is integer-divided by 1000, so 125900 gives 125, and -1 means no
        // player is set, while position reports 0 in that case.
        return if (player == null) -1 else player!!.getDuration() / 1000
    }

    override val position: Long get() {
        return if (player == null) 0 else player!!.getCurrentPosition() / 1000
    }

    override fun seekPosition(progress: Int) {
        if (player != null) {
            // progress goes to seekTo as received, without the division by 1000 that the getters
            // apply.
            player!!.seekTo(progress)
        }
    }

    override fun pause() {
        // Only the timer task and the listener are affected, and the player itself is not called,
        // whereas stop also halts the player.
        stopTimerTask()
        liveReplayListener?.onPlayPause()
    }

    override fun resume() {
        startTimerTask()
        liveReplayListener?.onPlayResume()
    }

    override fun stop() {
        stopTimerTask()
        player?.stop()
        liveReplayListener?.onPlayStop()
    }

    override fun setChatListListener(chatListListener: OnChatListener) {
        this.chatListListener = chatListListener
    }

    override fun setQuestionListListener(questionListener: OnQuestionListener) {
        this.questionListener = questionListener
    }

    override fun setDocView(docView: DocView?) {
        this.docView = docView
    }

    override fun setLiveReplayListener(liveReplayListener: OnPlayerListener?) {
        this.liveReplayListener = liveReplayListener
    }

    override fun setOnLoginStatusListener(loginStatusListener: OnLoginStatusListener?) {
        this.loginStatusListener = loginStatusListener
    }

    override fun setBroadcastedListener(listener: OnBroadcastListener) {
        this.broadcastListenser = listener
    }

    override fun setPlayer(player: DWReplayPlayer?) {
        this.player = player
    }

    /**
     * A cancelled TimerTask cannot be scheduled again, so the field is cleared, and when no task
     * exists the call does nothing, which makes repeated calls harmless.
     */
    fun stopTimerTask() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    override fun changePlaySpeed(sp: Float) {}

    /**
     * The base class ignores changePlaySpeed and always reports 0.0, leaving speed handling to
     * subclasses that override both.
     */
    override val playSpeed: Float get() {
        return 0.0f
    }

    override fun start(surface: Surface?) {}
}
