/*
 * Wraps an Android MediaPlayer behind the AudioPlayer interface and forwards playback events to
 * one PlayCallBack. Setup runs through initMediaPlayer, which resets the player, loads the source
 * and prepares it asynchronously. onPrepared then starts playback, restarts the progress timer and
 * marks the player prepared. The flags paused, prepared and seekToEnd, together with
 * resumePosition, decide whether a later play call resumes, applies a saved history position, or
 * calls start again after a seek to the end. A main-thread coroutine polls the position once a
 * second while playing, and most public calls restart or cancel it.
 */
package com.draremex.saas.media.audio.player

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.PowerManager

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.media.audio.AudioPlayer
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.util.AudioDataUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class MediaAudioPlayer : AudioPlayer, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnInfoListener {

    private val TAG = "MediaAudioPlayer"

    private var activeSrc: String? = ""
    private var mediaPlayer: MediaPlayer? = null //媒体播放器对象

    /**
     * Last buffering percent seen; 0 marks a new buffering round, so the next update reports
     * onBufferStart.
     */
    private var currentPercent = 0
    private var paused = false //标记当前状态是否是暂停
    private var prepared = false //标记当前媒体是否加载完毕
    private var seekToEnd = false //拖动进度到结尾时标记，播放完成后重新开始

    private var callback: PlayCallBack? = null

    private var timerJob: Job? = null

    private var resumePosition: Int = 0//暂停位置
    /**
     * Reports progress only after preparation. currentPos and duration already turn negatives into
     * 0, and the position is capped at the total, so 61200 of 61000 is reported as 61000.
     */
    private fun calProgress() {
        if (!prepared) {
            return
        }

        var current = currentPos()
        val total = duration()
        if (current < 0 || total < 0) {
            return
        }

        if (current > total) {
            current = total
        }
        callback?.onProgress(current, total)
    }

    /**
     * Synchronized on this, the same lock as the block in startTimerJob, so a cancel cannot
     * interleave with replacing the job.
     */
    @Synchronized
    private fun cancelTimerJob() {
        timerJob?.apply {
            if (isActive) {
                cancel()
            }
        }
        timerJob = null
    }

    /**
     * 设置播放文件
     */
    private fun initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        //设置媒体播放监听对象
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        mediaPlayer!!.setOnSeekCompleteListener(this)
        mediaPlayer!!.setOnInfoListener(this)
        // reset returns the player to idle, so setDataSource is allowed even when the instance is
        // reused.
        mediaPlayer?.reset()
        paused = false
        resumePosition = 0
        //后台保持CPU运转
        mediaPlayer?.setWakeMode(Utils.getApp(), PowerManager.PARTIAL_WAKE_LOCK)
        setVolume(1f, 1f)
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            setDataSource(activeSrc)
            // A null or empty activeSrc falls back to the current source held by AudioDataUtil.
            mediaPlayer?.setDataSource(if (activeSrc.isNullOrEmpty()) AudioDataUtil.getCurrentSrc()?.src else activeSrc)
            // Cleared before prepareAsync; onPrepared sets it to true again.
            prepared = false
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onErr()
        }

        // Nothing is playing yet, so this loop ends at once; onPrepared launches it again after
        // playback begins.
        startTimerJob()
    }

    private fun pauseMedia() {
        if (null == mediaPlayer) {
            return
        }
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            // Saved after pausing so that resumeMedia can seek back to it.
            resumePosition = currentPos()
            paused = true  //修改标记
            callback?.onPause()
        }
    }

    private fun playMedia() {
        if (paused) {
            resumeMedia()
            return
        }
        if (mediaPlayer?.isPlaying != true) {

            // A saved history position is applied once and then cleared. If it is at or past the
            // end, it is pulled back 3000 ms: history 200000 with duration 180000 seeks to 177000,
            // and a duration under 3000 seeks to 0.
            val historyPos = AudioDataUtil.getCurrentSrc()?.historyPos ?: 0
            if (historyPos > 0) {
                var pos = historyPos
                val duration = duration()
                if (historyPos >= duration) {
                    pos = duration - 3000
                    if (pos < 0) pos = 0
                }
                mediaPlayer?.seekTo(pos)
                AudioDataUtil.getCurrentSrc()?.historyPos = 0
            }
            mediaPlayer?.start()

            callback?.onPlay(false)
        }
    }

    private fun resumeMedia() {
        if (null != mediaPlayer && !mediaPlayer!!.isPlaying) {
            mediaPlayer?.apply {
                seekTo(resumePosition)
                start()
                paused = false
                callback?.onPlay(true)
            }
        }
    }

    private fun startTimerJob() {
        synchronized(this) {
            cancelTimerJob()
            timerJob = GlobalScope.launch(Dispatchers.Main) {
                // The loop ends as soon as playback stops, so each later start must launch a new
                // job. Each tick waits one second before reporting.
                while (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    ensureActive()
                    delay(1000)
                    calProgress()
                }
            }
        }
    }

    private fun stopMedia() {
        if (null == mediaPlayer) return

        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
            paused = false
            resumePosition = currentPos()
            callback?.onStop()
        }
    }

    override fun currentPos(): Int {
        // A missing player yields -1, which the next line turns into 0, the same as any negative
        // position.
        val pos = if (mediaPlayer == null) -1 else mediaPlayer!!.currentPosition
        return if (pos < 0) 0 else pos
    }

    override fun duration(): Int {
        val duration = if (mediaPlayer == null) -1 else mediaPlayer!!.duration
        return if (duration < 0) 0 else duration
    }

    override fun initPlayer() {
        initMediaPlayer()
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    override fun isPrepared(): Boolean {
        return prepared
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        // Buffer start is signalled on the first update of a round; reaching 100 resets the
        // counter, so the next update begins a new round.
        if (currentPercent == 0) {
            callback?.onBufferStart()
        }
        currentPercent = percent
        if (percent >= 100) {
            currentPercent = 0
            callback?.onBufferEnd()
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        stopMedia()
        callback?.onComplete()
        // seekToEnd is set when seekTo reaches the end while playing; completion then calls start
        // again.
        if (seekToEnd) {
            start()
            seekToEnd = false
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        var msg = "未能完成该操作，似乎已断开与互联网的连接"
        // Code -38 with a network connection shows no toast. When offline, an unmatched code keeps
        // the default connection message.
        when (what) {
            -38 -> if (NetworkUtils.isConnected()) {
                msg = ""
            }
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                msg = "播放器错误"
                // release also clears the callback, so the onErr call below is not delivered in
                // this case.
                release()
            }
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                msg = "播放错误"
            }
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> {
                msg = "音频格式不支持"
            }
            MediaPlayer.MEDIA_ERROR_MALFORMED -> {
                msg = "解码错误"
            }
            MediaPlayer.MEDIA_ERROR_IO -> {
                msg = "网络错误"
            }
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                msg = "操作超时"
            }
            MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                msg = "未知错误"
            }
            else -> if (NetworkUtils.isConnected()) {
                msg = "未知错误"
            }
        }
        if (msg.isNotEmpty()) {
            msg.showToast()
        }
        callback?.onErr()
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call
        // onCompletion.
        return false
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // The timer is restarted because the loop launched in initMediaPlayer has already ended.
        // prepared turns true only after the callback runs.
        playMedia()
        startTimerJob()
        callback?.prepared()
        prepared = true
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        callback?.onSeekComplete()
    }

    override fun pause() {
        pauseMedia()
        cancelTimerJob()
    }

    /**
     * The callback is cleared first, so onStop from stopMedia is not delivered. The player is
     * nulled last, so a later start builds a new one.
     */
    override fun release() {
        callback = null
        resumePosition = 0
        prepared = false
        paused = false
        stopMedia()
        mediaPlayer?.release()
        cancelTimerJob()
        mediaPlayer = null
    }

    override fun resume() {
        resumeMedia()
        startTimerJob()
        calProgress()
    }

    override fun seekTo(position: Int) {
        callback?.onSeekBefore()
        val duration = duration()
        var pos = position
        // Clamps the target into 0..duration; 95000 with a duration of 90000 becomes 90000.
        when {
            pos >= duration -> pos = duration
            pos < 0 -> pos = 0
        }
        mediaPlayer?.seekTo(pos)
        // A seek inside the track while not playing starts or resumes playback and returns early.
        if (pos < duration && mediaPlayer?.isPlaying != true) {
            playMedia()
            startTimerJob()
            calProgress()
            return
        }
        // A seek to the end while playing pauses and sets seekToEnd for onCompletion.
        if (pos >= duration && mediaPlayer?.isPlaying == true) {
            pauseMedia()
            calProgress()
            seekToEnd = true
        }
        calProgress()
    }

    override fun setDataSource(data: String?) {
        activeSrc = data
    }

    override fun setPlayCallback(callBack: PlayCallBack?) {
        callback = callBack
    }

    override fun setSpeed(speed: Float) {
        // playbackParams needs API 23, and errors are only logged. The timer restarts because
        // setting a non-zero speed can start playback.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                mediaPlayer?.playbackParams?.apply {
                    this.speed = speed
                    mediaPlayer?.playbackParams = this
                    startTimerJob()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    override fun start() {
        // Without a player this only initializes it; playback itself begins in onPrepared.
        if (mediaPlayer == null) {
            initMediaPlayer()
        } else {
            playMedia()
        }
        startTimerJob()
        calProgress()
    }

    override fun switchSource(data: Audio?) {
        // Stores the new source first, because initMediaPlayer reads activeSrc and prepares it
        // asynchronously.
        setDataSource(data?.src)
        stopMedia()
        mediaPlayer?.reset()
        resumePosition = 0
        prepared = false
        paused = false
        initMediaPlayer()
        calProgress()
    }

}
