/*
 * Android service that clients bind to for audio playback. Its binder returns the service itself,
 * and each player call is forwarded to a PlayerImpExo created in init. Before init runs, or after
 * release, the inner player is null. In that state control calls do nothing and getters return
 * fixed defaults.
 */
package com.draremex.lib.player.exo.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.view.ViewGroup
import com.draremex.lib.live.base.IHXPlayer
import com.draremex.lib.live.base.IPlayerBinder
import com.draremex.lib.live.base.OnChatListener
import com.draremex.lib.live.base.OnClassStatusListener
import com.draremex.lib.live.base.OnLoginStatusListener
import com.draremex.lib.live.base.OnPlayerListener
import com.draremex.lib.live.base.OnQuestionListener
import com.draremex.lib.player.exo.PlayerImpExo
import java.util.HashMap

class AudioPlayerService : Service(), IHXPlayer {

    override fun isPlayback()= true
    override fun getOnChatListener(): OnChatListener? = TODO("Not yet implemented")


    override fun changePlaySource(position: Int, func: (code: Int, what: Int) -> Unit) = TODO("Not yet implemented")

    override fun setOnClassStatusListener(onClassStatusListener: OnClassStatusListener) {

    }

    override fun setOnLoginStatusListener(listener: OnLoginStatusListener) = TODO("Not yet implemented")

    override fun setOnQuestionListener(listener: OnQuestionListener) = TODO("Not yet implemented")

    override fun onBind(intent: Intent?): IBinder? {
        return audioBinder
    }

    override fun setOnChatListener(listener: OnChatListener) {

    }

    /**
     * A single binder is built together with the service, so every bind returns the same instance.
     */
    private val audioBinder: Binder = AudioBinder()

    inner class AudioBinder : Binder(), IPlayerBinder {
        override fun getPlayer(): AudioPlayerService {
            return this@AudioPlayerService
        }
    }


    private var mMediaPlayer: IHXPlayer? = null

    /**
     * Player calls only take effect after this runs. The given layouts are not passed on; the
     * inner player receives null view groups along with the context, parameters and listener.
     */
    override fun init(
        context: Context,
        param: HashMap<String, Any>,
        layoutPpt: ViewGroup?,
        layoutVideo: ViewGroup?,
        listener: OnPlayerListener?
    ) {
        mMediaPlayer = PlayerImpExo()
        mMediaPlayer?.init(context, param, null, null, listener)
    }

    override fun isPlayLocal(): Boolean {
        return mMediaPlayer?.isPlayLocal() ?: false
    }

    override fun getPlaySpeed(): Float {
        return mMediaPlayer?.getPlaySpeed() ?: 0f
    }

    override fun getPosition(): Long {
        return mMediaPlayer?.getPosition() ?: 0
    }

    /**
     * Without a player, the duration reads as -1, while position, state and speed read as zero.
     */
    override fun getDuration(): Long {
        return mMediaPlayer?.getDuration() ?: -1
    }

    override fun getState(): Int {
        return mMediaPlayer?.getState() ?: 0
    }

    override fun stop() {
        mMediaPlayer?.stop()
    }

    /**
     * Clearing the reference after releasing makes later calls no-ops until init creates a new
     * player.
     */
    override fun release() {
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    override fun start() {
        mMediaPlayer?.start()
    }

    override fun pause() {
        mMediaPlayer?.pause()
    }

    override fun resume() {
        mMediaPlayer?.resume()
    }

    override fun seek(progress: Int) {
        mMediaPlayer?.seek(progress)
    }

    override fun changePlaySpeed(sp: Float) {
        mMediaPlayer?.changePlaySpeed(sp)
    }
}
