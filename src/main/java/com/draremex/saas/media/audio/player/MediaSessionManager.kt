/*
 * Wraps a MediaSessionCompat for AudioPlayService and keeps a foreground media notification in
 * step with playback. Notification buttons send PendingIntents carrying the ACTION_* strings to
 * AudioPlayService. handleIncomingActions turns those strings into transport-control calls on the
 * session's own controller. The controller then fires sessionCb, which drives AudioPlayUtil and
 * rebuilds the notification. The session, the playback-state builder and the RemoteViews are
 * shared fields set up in init, and release ends the session for good.
 */
package com.draremex.saas.media.audio.player

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils.getApp
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.service.AudioPlayService
import com.draremex.saas.media.audio.util.AudioDataUtil
import com.draremex.saas.media.audio.util.AudioPlayUtil

class MediaSessionManager(private val mService: AudioPlayService) {

    companion object {
        /**
         * Passed to MediaSessionCompat as the session tag, not used as a browse root anywhere
         * here.
         */
        private const val MY_MEDIA_ROOT_ID = "MediaSessionManager"
        /**
         * The same ID goes to startForeground and to cancel, so removeNotification clears what
         * buildNotification posted, and each rebuild replaces the previous notification instead of
         * adding one.
         */
        private const val NOTIFICATION_ID = 101
    }

    /**
     * Set on service intents by playbackAction and matched again in handleIncomingActions, so both
     * sides must use these exact strings.
     */
    val ACTION_PLAY: String = "com.draremex.saas.lib.audio.ACTION_PLAY"

    val ACTION_PAUSE: String = "com.draremex.saas.lib.audio.ACTION_PAUSE"

    val ACTION_PREVIOUS: String = "com.draremex.saas.lib.audio.ACTION_PREVIOUS"

    val ACTION_NEXT: String = "com.draremex.saas.lib.audio.ACTION_NEXT"

    val ACTION_STOP: String = "com.draremex.saas.lib.audio.ACTION_STOP"

    private var mMediaSession: MediaSessionCompat? = null

    /**
     * Taken from the session's own controller, so calls on it come back through sessionCb.
     */
    private var transportControls: MediaControllerCompat.TransportControls? = null

    /**
     * Kept after init so updatePlaybackState reuses the action mask set there and only changes
     * state, position and speed.
     */
    private var stateBuilder: PlaybackStateCompat.Builder? = null
    /**
     * Replaced with a fresh instance by every initRemoteViews call.
     */
    private var contentView: RemoteViews? = null

    /**
     * Each handler first changes playback through AudioPlayUtil, then rebuilds the notification so
     * its play/pause icon and prev/next icons match the new state.
     */
    private val sessionCb: MediaSessionCompat.Callback = object : MediaSessionCompat.Callback() {

        override fun onPause() {
            super.onPause()
            AudioPlayUtil.pause()
            buildNotification()
        }

        override fun onPlay() {
            super.onPlay()
            AudioPlayUtil.play()
            buildNotification()
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            AudioPlayUtil.switchNext()
            buildNotification()
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            AudioPlayUtil.switchPre()
            buildNotification()
        }

        override fun onStop() {
            super.onStop()
        }
    }

    /**
     * If any step throws, the error is only printed and later fields stay null, so the !! uses in
     * release and updatePlaybackState would then throw.
     */
    init {
        try {
            mMediaSession =
                MediaSessionCompat(getApp(), MY_MEDIA_ROOT_ID)
            transportControls = mMediaSession?.controller?.transportControls
            mMediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            stateBuilder =
                PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            // The first state carries only the supported actions; no playback state or position is
            // set yet.
            mMediaSession!!.setPlaybackState(stateBuilder!!.build())
            mMediaSession!!.setCallback(sessionCb)
            mMediaSession!!.isActive = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 0: play, 1: pause, 2: next, 3: previous
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun playbackAction(actionNumber: Int): PendingIntent? {
        // getService targets AudioPlayService, so a tap delivers the intent to that service rather
        // than to an activity.
        val playbackAction = Intent(getApp(), AudioPlayService::class.java)
        when (actionNumber) {
            0 -> {
                playbackAction.action = ACTION_PLAY
                // The request code equals actionNumber, so the four actions get separate
                // PendingIntents, for example 1 for pause and 2 for next.
                return PendingIntent.getService(getApp(), actionNumber, playbackAction, 0)
            }
            1 -> {
                playbackAction.action = ACTION_PAUSE
                return PendingIntent.getService(getApp(), actionNumber, playbackAction, 0)
            }
            2 -> {
                playbackAction.action = ACTION_NEXT
                return PendingIntent.getService(getApp(), actionNumber, playbackAction, 0)
            }
            3 -> {
                playbackAction.action = ACTION_PREVIOUS
                return PendingIntent.getService(getApp(), actionNumber, playbackAction, 0)
            }
            else -> {
            }
        }
        // Any number outside 0–3, such as 4, yields null, which leaves the button without a click
        // action.
        return null
    }

    /**
     * Chooses the middle button from the current play state: while playing, it shows the pause
     * icon and sends ACTION_PAUSE, otherwise the play icon and ACTION_PLAY.
     */
    fun buildNotification() {
        val pausePlayBtnResId: Int
        val btnAction: PendingIntent?
        if (AudioPlayUtil.isPlaying()) {
            pausePlayBtnResId = R.drawable.hx_saas_lib_audio_img_control_pause
            btnAction = playbackAction(1)
        } else {
            pausePlayBtnResId = R.drawable.hx_saas_lib_audio_img_control_play
            btnAction = playbackAction(0)
        }
        val thumb = BitmapFactory.decodeResource(getApp().resources, R.drawable.hx_saas_lib_audio_img_control_thumb)
        val isPreEnable = AudioDataUtil.isPreEnable()
        val preBtnResId = if (isPreEnable) R.drawable.hx_saas_lib_audio_img_control_pre_enable
        else R.drawable.hx_saas_lib_audio_img_control_pre_disable
        val isNextEnable: Boolean = AudioDataUtil.isNextEnable()
        val nextBtnResId = if (isNextEnable) R.drawable.hx_saas_lib_audio_img_control_next_enable
        else R.drawable.hx_saas_lib_audio_img_control_next_disable
        // Refreshes contentView before the builder below reads it, so the custom layout shows the
        // current title and button states.
        initRemoteViews()
        val notificationBuilder =
            NotificationCompat.Builder(getApp(), "com.draremex.saas.lib.audio.channel")
                .setCustomBigContentView(contentView)
                .setCustomContentView(contentView)
                .setShowWhen(false)
                .setSmallIcon(R.drawable.hx_saas_lib_audio_img_logo).setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mMediaSession?.sessionToken)
                        .setShowActionsInCompactView(0, 1, 2)
                ).setContentIntent(mMediaSession?.controller?.sessionActivity)
                .setPriority(2)
                .setVisibility(1)
        // Actions are added as previous, play/pause, next, which are the indices 0, 1 and 2 given
        // to setShowActionsInCompactView.
        notificationBuilder.addAction(preBtnResId, "previous", playbackAction(3))
            .addAction(pausePlayBtnResId, "pause", btnAction)
            .addAction(nextBtnResId, "next", playbackAction(2))

        mService.startForeground(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * A missing intent or action returns early, and unrecognised actions fall through the when and
     * are ignored.
     */
    fun handleIncomingActions(playbackAction: Intent?) {
        if (playbackAction == null || playbackAction.action == null) return
        when (playbackAction.action) {
            // A null transportControls, left by a failed init, makes these calls do nothing.
            ACTION_PLAY -> transportControls?.play()
            ACTION_PAUSE -> transportControls?.pause()
            ACTION_NEXT -> transportControls?.skipToNext()
            ACTION_PREVIOUS -> transportControls?.skipToPrevious()
            ACTION_STOP -> transportControls?.stop()
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag", "RemoteViewLayout")
    fun initRemoteViews() {
        contentView = RemoteViews(AppUtils.getAppPackageName(), R.layout.hx_saas_lib_audio_notification_control)
        if (contentView != null) {
            contentView?.setTextViewText(R.id.tvAudioCtrlAppName, AppUtils.getAppName())
            contentView?.setImageViewResource(
                R.id.ivAudioCtrlThumb,
                R.drawable.hx_saas_lib_audio_img_control_thumb
            )
            // When there is no current source, the title is set to an empty string.
            contentView?.setTextViewText(R.id.tvAudioCtrlName, "${AudioDataUtil.getCurrentSrc()?.name ?: ""}")
            if (AudioPlayUtil.isPlaying()) {
                contentView?.setImageViewResource(
                    R.id.btnPlay,
                    R.drawable.hx_saas_lib_audio_img_control_pause
                )
            } else {
                contentView?.setImageViewResource(
                    R.id.btnPlay,
                    R.drawable.hx_saas_lib_audio_img_control_play
                )
            }
            if (AudioDataUtil.isPreEnable()) {
                contentView?.setImageViewResource(
                    R.id.btnPre,
                    R.drawable.hx_saas_lib_audio_img_control_pre_enable
                )
            } else {
                contentView?.setImageViewResource(
                    R.id.btnPre,
                    R.drawable.hx_saas_lib_audio_img_control_pre_disable
                )
            }
            if (AudioDataUtil.isNextEnable()) {
                contentView?.setImageViewResource(
                    R.id.btnNext,
                    R.drawable.hx_saas_lib_audio_img_control_next_enable
                )
            } else {
                contentView?.setImageViewResource(
                    R.id.btnNext,
                    R.drawable.hx_saas_lib_audio_img_control_next_disable
                )
            }
            // Uses the same isPlaying check as the icon above, so the icon and the click action
            // agree.
            if (AudioPlayUtil.isPlaying()) {
                contentView?.setOnClickPendingIntent(R.id.btnPlay, playbackAction(1))
            } else {
                contentView?.setOnClickPendingIntent(R.id.btnPlay, playbackAction(0))
            }
            contentView?.setOnClickPendingIntent(R.id.btnNext, playbackAction(2))
            contentView?.setOnClickPendingIntent(R.id.btnPre, playbackAction(3))
        }
    }

    /**
     * Clears the callback before deactivating, so no transport call reaches AudioPlayUtil during
     * teardown; the session cannot be used afterwards.
     */
    fun release() {
        mMediaSession!!.setCallback(null)
        mMediaSession!!.isActive = false
        mMediaSession!!.release()
    }

    /**
     * Cancels by the shared NOTIFICATION_ID.
     */
    fun removeNotification() {
        val notificationManager = mService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * Publishes the title and duration of the current source as session metadata.
     */
    fun updateLocMsg() {
        try {
            val metadataBuilder = MediaMetadataCompat.Builder()
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_TITLE,
                AudioDataUtil.getCurrentSrc()!!.name
            )
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                "null"
            )
            metadataBuilder.putString(
                MediaMetadataCompat.METADATA_KEY_ALBUM,
                "null"
            )
            metadataBuilder.putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                AudioPlayUtil.duration().toLong()
            )
            mMediaSession!!.setMetadata(metadataBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * State is expected to be a PlaybackStateCompat state constant. For example, STATE_PLAYING
     * with currentPos 1500 publishes position 1500L at the speed AudioPlayUtil reports.
     */
    fun updatePlaybackState(state: Int, currentPos: Int) {
        stateBuilder!!.setState(state, currentPos.toLong(), AudioPlayUtil.getSpeed())
        mMediaSession!!.setPlaybackState(stateBuilder!!.build())
    }

}
