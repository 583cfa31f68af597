/*
 * Runs audio playback as a bound and started Android service that owns one player, a media-session
 * notification, audio focus and a watch-time timer. onStartCommand requests focus, creates the
 * notification channel, builds the player from AudioDataUtil's current source together with a
 * fresh timer, builds the session manager, and passes the intent on to that manager. Player events
 * go through mPlayCallback, which updates the timer, the session playback state and the
 * notification, and then forwards each event to mCallBacks. The timer reports back through
 * _watchTimerListener, which creates or updates a DurationRecordBean and then saves or uploads it
 * through DurationManager.
 */
package com.draremex.saas.media.audio.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.PlaybackStateCompat
import android.view.MotionEvent

import com.blankj.utilcode.util.AppUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.showToast
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.OnWatchTimeListener
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.lib.duration.timer.IWatchTimer
import com.draremex.saas.core.base.networks.NetworkUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.media.audio.AudioPlayer
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.page.floating.GlobalAudioWM
import com.draremex.saas.media.audio.page.vm.AudioActModel
import com.draremex.saas.media.audio.player.MediaPlayerAudioFactory
import com.draremex.saas.media.audio.player.MediaSessionManager
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil
import com.draremex.saas.media.audio.util.touchy.MotionEventBroadcaster
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.tenantId
import com.draremex.saas.router.user.uid

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioPlayService : Service(), AudioManager.OnAudioFocusChangeListener {
    /**
     * Returned from onBind. It holds the service only weakly, so a client that keeps the binder
     * does not keep a destroyed service alive, and getService returns null once the service has
     * been collected.
     */
    class LocalBinder(service: AudioPlayService) : Binder() {
        var serviceWrf = WeakReference(service)
        fun getService(): AudioPlayService? = serviceWrf.get()
    }

    private val TAG: String = "AudioPlayService"
    /**
     * Created in onStartCommand only while null and set back to null in onDestroy. Until then
     * every public control method does nothing and the getters return 0 or false.
     */
    private var mPlayer: AudioPlayer? = null
    private var mMediaSessionManager: MediaSessionManager? = null
    private var mFocusRequest: AudioFocusRequest? = null
    private var mTimer: IWatchTimer? = null
    private var audioManager: AudioManager? = null
    /**
     * Set by the bound client and kept by reference, so onDestroy clears the client's own set
     * object.
     */
    private var mCallBacks: MutableSet<PlayCallBack>? = null
    /**
     * The current watch-time record. generateRecord replaces it when the timer reports creation,
     * and later timer outputs change it in place while holding its monitor.
     */
    var durationRecordBean: DurationRecordBean? = null
    /**
     * True when the last focus request returned AUDIOFOCUS_REQUEST_DELAYED. In that case play()
     * waits for the focus gain instead of starting.
     */
    private var mFocusDelayed = false
    /**
     * Marks that playback should start on the next focus gain. play() sets it during a delayed
     * grant, and a transient loss sets it if playback was running; pause() clears it.
     */
    private var mPlayOnFocusGain = false

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // Routes global ACTION_DOWN touches either to the floating window or to the data provider,
        // depending on the channel.
        MotionEventBroadcaster.addGlobalMotionEventListener(mGlobalMotionEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        MotionEventBroadcaster.removeGlobalMotionEventListener(mGlobalMotionEventListener)
        // Callbacks are told about the destroy first, and the set is then cleared so no later
        // event reaches them.
        mCallBacks?.forEach {
            it.onServiceDestroy()
        }
        mCallBacks?.clear()
        mPlayer?.release()
        mMediaSessionManager?.let {
            it.removeNotification()
            it.release()
        }
        releaseTimer()
        mPlayer = null
        mMediaSessionManager = null
        // Passing true also removes the notification.
        stopForeground(true)
        removeAudioFocus()
        AudioActModel.clearFileCache()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        // A refused request shows a toast and asks the system to stop the service. A delayed grant
        // counts as success here (see requestAudioFocus).
        val requestAudioFocus = requestAudioFocus()
        if (!requestAudioFocus) {
            showToast("音频焦点请求失败, 请重试")
            stopSelf()
        }
        MotionEventBroadcaster.addGlobalMotionEventListener(mGlobalMotionEventListener)
        // These literals match CHANNEL_ID and CHANNEL_NAME in the companion object. Below API 26,
        // createChannel does nothing.
        val channel_id = "com.draremex.saas.lib.audio.channel"
        val channel_name: CharSequence = "SaasForegroundService"
        createChannel(
            this,
            channel_id,
            channel_name,
            "desc"
        )

        // The player is built only once per service instance, and later start commands reuse it.
        // Its first source is AudioDataUtil's current entry, which can be null.
        if (mPlayer == null) {
            mPlayer?.release()
            mPlayer = MediaPlayerAudioFactory().create()
            mPlayer?.setDataSource(AudioDataUtil.getCurrentSrc()?.src)
            mPlayer?.setPlayCallback(mPlayCallback)

            // 初始化计时器
            releaseTimer()
            // A new timer is made together with the player so that watch time is recorded against
            // this playback.
            createNewTime()
        }

        // The session manager is created once and builds the first notification right away.
        if (mMediaSessionManager == null) {
            mMediaSessionManager = MediaSessionManager(this)
            mMediaSessionManager?.buildNotification()
        }

        // Every start command, the first one included, hands its intent to the session manager so
        // that notification and media-button actions are handled.
        mMediaSessionManager?.handleIncomingActions(intent)
        // With START_STICKY the system recreates the service after it is killed and calls this
        // method again with a null intent.
        return START_STICKY
    }

    fun setCallbacks(callBacks: MutableSet<PlayCallBack>) {
        mCallBacks = callBacks
    }

    fun setDataSource(data: String?) {
        mPlayer?.setDataSource(data)
    }

    /**
     * The old timer is destroyed and a new one is attached before the switch, so time spent on the
     * new audio is tracked by its own timer. The notification is then rebuilt for the new source.
     */
    fun switchSrc(data: Audio?) {
        releaseTimer()
        createNewTime()
        mPlayer?.switchSource(data)
        mMediaSessionManager?.buildNotification()
    }

    private fun releaseTimer() {
        mTimer?.onDestroy()
        mTimer = null
    }

    private fun realPlay() {
        mPlayer?.start()
    }

    /**
     * There are three outcomes. A grant plays at once; a delayed grant sets mPlayOnFocusGain so
     * that onAudioFocusChange starts playback on gain; a refusal only shows a toast.
     */
    fun play() {
        val requestAudioFocus = requestAudioFocus()
        if (requestAudioFocus) {
            if (mFocusDelayed) {
                mPlayOnFocusGain = true
            } else {
                realPlay()
            }
        } else {
            showToast("获取音频焦点失败")
        }
    }

    /**
     * Clearing the flag keeps a pending delayed or transient-loss resume from restarting playback
     * after an explicit pause.
     */
    fun pause() {
        mPlayOnFocusGain = false
        mPlayer?.pause()
    }

    /**
     * Positions come from the player and are divided by 1000 before they go to the timer. For
     * example, 65400 becomes second 65.
     */
    fun currentPos(): Int {
        return mPlayer?.currentPos() ?: 0
    }

    fun duration(): Int {
        return mPlayer?.duration() ?: 0
    }

    fun isPlaying(): Boolean {
        return mPlayer?.isPlaying() == true
    }

    fun isPrepared(): Boolean {
        return mPlayer?.isPrepared() ?: false
    }

    fun setSpeed(speed: Float) {
        mPlayer?.setSpeed(speed)
    }

    /**
     * Restarts the timer at the current whole second. For example, position 12500 restarts it at
     * 12.
     */
    fun onChangeSpeed() {
        mTimer?.restartTimer(currentPos() / 1000, true)
    }

    /**
     * The timer is restarted at the target second before the player seeks. For example,
     * seekTo(90000) restarts it at 90.
     */
    fun seekTo(position: Int) {
        mTimer?.restartTimer(position / 1000, true)
        mPlayer?.seekTo(position)
    }

    /**
     * Connects the player to the rest of the service. Each event first updates the timer and/or
     * the media session and then forwards to every registered callback.
     */
    private val mPlayCallback = object : PlayCallBack {
        // Buffering pauses the timer, and the end of buffering resumes it.
        override fun onBufferEnd() {
            mTimer?.resumeTimer()
            mCallBacks?.forEach {
                it.onBufferEnd()
            }
        }

        override fun onBufferStart() {
            mTimer?.pauseTimer()
            mCallBacks?.forEach {
                it.onBufferStart()
            }
        }

        // The saved position is cleared so the next playback starts from the beginning. On the
        // "mental" channel the data util also advances to the next item.
        override fun onComplete() {
            AudioDataUtil.clearPos()
            mTimer?.stopTimer()
            mCallBacks?.forEach {
                it.onComplete()
            }
            mMediaSessionManager?.buildNotification()
            if (getChannel() == "mental") {
                AudioDataUtil.switch2Next()
            }
        }

        override fun onErr() {
            mTimer?.stopTimer()
            mCallBacks?.forEach {
                it.onErr()
            }
        }

        override fun onPause() {
            mTimer?.pauseTimer()
            mMediaSessionManager?.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, currentPos())
            mMediaSessionManager?.updateLocMsg()
            mMediaSessionManager?.buildNotification()
            mCallBacks?.forEach {
                it.onPause()
            }
        }

        // A resume continues the paused timer, while a fresh start begins timing at the current
        // second.
        override fun onPlay(isResume: Boolean) {
            if (isResume) {
                mTimer?.resumeTimer()
            } else {
                mTimer?.startTimer(currentPos() / 1000, true)
            }

            mMediaSessionManager?.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING, currentPos())
            mMediaSessionManager?.updateLocMsg()
            mMediaSessionManager?.buildNotification()
            mCallBacks?.forEach {
                it.onPlay(isResume)
            }
        }

        override fun prepared() {
            mCallBacks?.forEach {
                it.prepared()
            }
            mMediaSessionManager?.buildNotification()
        }

        // Each progress tick moves the timer and the saved resume point. At or past the end the
        // position is cleared, otherwise it is saved; for example, curr 30000 of total 30000
        // clears it, and 29000 of 30000 saves 29000.
        override fun onProgress(curr: Int, total: Int) {
            mTimer?.updateCurrentProgress(curr / 1000)

            if (curr >= total) {
                AudioDataUtil.clearPos()
            } else {
                AudioDataUtil.savePos(curr)
            }

            mMediaSessionManager?.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING, currentPos())
            mCallBacks?.forEach {
                it.onProgress(curr, total)
            }
        }

        override fun onSeekBefore() {
            mCallBacks?.forEach {
                it.onSeekBefore()
            }
        }

        override fun onSeekComplete() {
            mCallBacks?.forEach {
                it.onSeekComplete()
            }
        }

        // A stop ends the timer but reports STATE_PAUSED to the session.
        override fun onStop() {
            mTimer?.stopTimer()
            mMediaSessionManager?.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, currentPos())
            mMediaSessionManager?.updateLocMsg()
            mMediaSessionManager?.buildNotification()
            mCallBacks?.forEach {
                it.onStop()
            }
        }
    }

    /**
     * Receives timer segments, with positions sp and ep in seconds and times st and et in
     * milliseconds, the same units generateRecord uses. If isCreated is true a new record is
     * built; otherwise the current record is updated and saved.
     */
    private val _watchTimerListener = object : OnWatchTimeListener {
        override fun onTimerOutput(
            sp: Int,
            ep: Int,
            st: Long,
            et: Long,
            needUpload: Boolean,
            isCreated: Boolean
        ) {
            if (isCreated) {
                generateRecord()
            } else {
                // With no record yet, the output is dropped. Locking the bean keeps these field
                // writes from running at the same time as the background branch below.
                durationRecordBean?.let { bean -> synchronized(bean) {
                    bean.sp = sp
                    bean.ep = ep
                    bean.st = st
                    bean.et = et

                    // With no current source, the course data is looked up from the data provider
                    // on a background coroutine. That coroutine takes the bean lock again, since
                    // the outer lock is released by the time it runs. If the lookup also returns
                    // null, nothing is saved.
                    val mediaSrc = AudioDataUtil.getCurrentSrc()
                    if (null == mediaSrc) {
                        CoroutineScope(Dispatchers.Default).launch {
                            val mediaSrc = AudioDataUtil.dataProvider?.getAudioByListPosition(
                                AudioDataUtil.currentIndex
                            )
                            if (mediaSrc != null) synchronized(bean) {
                                bean.courseId =
                                    mediaSrc.businessExtra?.courseId?.toLongOrNull() ?: 0L
                                bean.tt = mediaSrc.businessExtra?.totalTime ?: 0
                                // When an upload is needed, the record is marked as waiting before
                                // it is saved, so the stored row carries that status when
                                // uploadRecord runs.
                                if (needUpload) {
                                    bean.syncStatus =
                                        DurationRecordBean.UPLOAD_WATING
                                }
                                DurationManager.instance.saveRecord(bean)
                                if (needUpload) {
                                    DurationManager.instance.uploadRecord()
                                }
                            }
                        }
                    } else {
                        // Same steps as the coroutine branch, done at once on the calling thread.
                        bean.courseId =
                            mediaSrc?.businessExtra?.courseId?.toLongOrNull() ?: 0L
                        bean.tt = mediaSrc?.businessExtra?.totalTime ?: 0
                        if (needUpload) {
                            bean.syncStatus =
                                DurationRecordBean.UPLOAD_WATING
                        }
                        DurationManager.instance.saveRecord(bean)
                        if (needUpload) {
                            DurationManager.instance.uploadRecord()
                        }
                    }
                } }
            }

        }

    }

    /**
     * Gets a timer from DurationManager and attaches _watchTimerListener to it. Callers release
     * the previous timer first.
     */
    private fun createNewTime() {
        mTimer = DurationManager.instance.getWatchTimer()
        mTimer?.setTimeListener(_watchTimerListener)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // A gain restores full volume and performs the deferred play if one was pending.
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (mPlayOnFocusGain) {
                    mPlayOnFocusGain = false
                    realPlay()
                }
                mPlayer?.setVolume(1.0f, 1.0f)
            }

            // A transient gain is handled the same way as a full gain.
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                if (mPlayOnFocusGain) {
                    mPlayOnFocusGain = false
                    realPlay()
                }
                mPlayer?.setVolume(1.0f, 1.0f)
            }

            // setWillPauseWhenDucked(true) leaves ducking to the app, and here the volume is
            // lowered to 10% instead of pausing.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                mPlayer?.setVolume(0.1f, 0.1f)
            }

            // pause() clears the resume flag, so it is restored afterwards. It ends up true if
            // playback was running or a resume was already pending. For example, a phone call
            // during playback pauses it, and AUDIOFOCUS_GAIN restarts it.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                val resume = mPlayOnFocusGain || isPlaying()
                pause()
                mPlayOnFocusGain = resume
            }

            // A permanent loss hands off to AudioPlayUtil.release.
            AudioManager.AUDIOFOCUS_LOSS -> {
                AudioPlayUtil.release()
            }

            AudioManager.AUDIOFOCUS_NONE -> {
                AudioPlayUtil.release()
                showToast("获取音频焦点失败")
            }
        }
    }

    /**
     * Abandons focus through the API that matches how it was requested. It returns true only for
     * AUDIOFOCUS_REQUEST_GRANTED, and on API 26+ with no stored request the result is null, so it
     * returns false.
     */
    private fun removeAudioFocus(): Boolean {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest?.let {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager?.abandonAudioFocus(this)
        }

        return result != null && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result
    }

    /**
     * 兼容 android low sdk 的音频焦点获取
     */
    fun requestAudioFocus(): Boolean {
        // The manager is fetched on every request and kept for removeAudioFocus.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // On API 26+ the request uses media/music attributes and accepts a delayed gain. It is
        // stored so removeAudioFocus can abandon the same request. Older versions use the
        // stream-based call.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                .setWillPauseWhenDucked(true)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build()
            audioManager?.requestAudioFocus(mFocusRequest!!)
        } else {
            audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // Both granted and delayed count as success, and mFocusDelayed tells play() which of the
        // two it was.
        mFocusDelayed = result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED
        return (result != null && result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) || (result != null && result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED)
    }

    /**
     * Only ACTION_DOWN is forwarded. On the "mental" channel it goes to the data provider, if one
     * is set; otherwise it goes to GlobalAudioWM.
     */
    private val mGlobalMotionEventListener =
        MotionEventBroadcaster.GlobalMotionEventListener { ev ->
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (getChannel() == "mental") {
                    AudioDataUtil.dataProvider?.let {
                        it.onDownEvent(ev)
                    }
                } else {
                    GlobalAudioWM.onDownEvent(ev)
                }
            }
        }

    /**
     * Builds a new record from the current source and the login. The start and end positions and
     * timestamps are equal, so the span is zero until timer output updates it. Ids that are
     * missing or not numeric become 0; for example, courseId "abc" gives 0.
     */
    private fun generateRecord(isSave: Boolean = true) {
        val bean = DurationRecordBean()
        val mediaSrc = AudioDataUtil.getCurrentSrc()

        bean.uid = LoginStorage.get()?.uid ?: 0
        bean.channel = DurationRecordBean.CHANNEL_WEB
        bean.appId = DurationRecordBean.APPID_SAAS
        bean.sp = currentPos() / 1000
        bean.ep = currentPos() / 1000
        bean.st = System.currentTimeMillis()
        bean.et = System.currentTimeMillis()
        bean.sr = mediaSrc?.mCurrentSpeed ?: 1.0f
        bean.rid = ""
        bean.resolved1 = "normal"
        bean.courseId = mediaSrc?.businessExtra?.courseId?.toLongOrNull() ?: 0L
        bean.coursePackageId = mediaSrc?.businessExtra?.coursePackageId?.toLongOrNull() ?: 0L
        bean.mediaType = DurationRecordBean.MEDIA_TYPE_AUDIO
        bean.mediaId = mediaSrc?.businessExtra?.mediaId?.toLongOrNull() ?: 0L
        bean.mediaItemId = -1
        bean.tt = mediaSrc?.businessExtra?.totalTime ?: 0
        bean.ip = NetworkUtils.getLocalIpAddress(this) ?: "unknown"
        bean.version = AppUtils.getAppVersionName()
        // Combines uid and tenantId as "uid_tenantId", for example "12_3", or "0_0" with no login.
        bean.platform = "${LoginStorage.get()?.uid ?: 0}_${LoginStorage.get()?.tenantId ?: 0}"
        bean.tenantId = LoginStorage.get()?.tenantId ?: 0
        durationRecordBean = bean
        if (isSave) {
            DurationManager.instance.saveRecord(bean)
        }
    }

    private fun createChannel(
        context: Context,
        channel_id: String,
        channel_name: CharSequence,
        description: String
    ) {
        // Notification channels exist only from API 26. This one is silent, with no lights or
        // badge, and is visible on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channel_id, channel_name, importance)
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.lightColor = Color.RED
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.description = description
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Same values as the literals used in onStartCommand.
     */
    companion object {
        const val CHANNEL_ID = "com.draremex.saas.lib.audio.channel"
        const val CHANNEL_NAME = "SaasForegroundService"
    }
}
