/*
 * Wraps an AudioPlayService that is both started and bound, behind one process-wide object. Most
 * playback calls first run ensureServiceRunning, which starts the service if needed and binds
 * once, then forward to the bound instance. Until the asynchronous connection arrives they fall
 * back to 0, false or nothing. On connection the shared callBacks set is handed to the service and
 * the current source from AudioDataUtil is loaded. Playlist moves and stored speed live in
 * AudioDataUtil, and the floating window is driven through GlobalAudioWM and FloatingX.
 */
package com.draremex.saas.media.audio.util

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SizeUtils
import com.draremex.saas.core.ui.view.floatingx.FloatingX
import com.draremex.saas.core.ui.view.floatingx.impl.control.FxAppControlImpl
import com.draremex.saas.media.audio.PlayCallBack
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.page.AudioActivity
import com.draremex.saas.media.audio.page.floating.GlobalAudioWM
import com.draremex.saas.media.audio.service.AudioPlayService

/**
 * 音频播放util
 */
object AudioPlayUtil {
    private val TAG: String = AudioPlayUtil::class.java.simpleName

    /**
     * The same set instance is passed to the service on connection; being a Set, registering one
     * callback twice keeps a single entry.
     */
    internal val callBacks = mutableSetOf<PlayCallBack>()

    /**
     * Ten dp converted to pixels once, when this object is first initialised.
     */
    val SEEK_SCOPE = SizeUtils.dp2px(10f)

    private var mService: AudioPlayService? = null


    /**
     * Offered rates from 0.75x to 2x; 1f matches the default getSpeed returns when no source is
     * selected.
     */
    val speeds by lazy {
        arrayOf(.75f, 1f, 1.25f, 1.5f, 2f)
    }


    /**
     * Turns true only when onServiceConnected runs, not when the bind is requested, so calls
     * before that request the bind again.
     */
    private var isBound = false

    private val mConn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Any other binder type leaves mService null, and every forwarding call then falls
            // back to its default.
            mService = if (service is AudioPlayService.LocalBinder) {
                service.getService()
            } else {
                null
            }
            mService?.setCallbacks(callBacks)
            isBound = true
            // Loads whatever source AudioDataUtil currently holds, so a freshly bound service
            // resumes that item.
            mService?.setDataSource(AudioDataUtil.getCurrentSrc()?.src)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the flag is cleared; mService keeps its reference, and the next
            // ensureServiceRunning asks to bind again.
            isBound = false
        }
    }

    private fun bindService() {
        // Binds only to a service that is already running, which is why ensureServiceRunning
        // starts it first.
        if (!ServiceUtils.isServiceRunning(AudioPlayService::class.java)) return
        ServiceUtils.bindService(AudioPlayService::class.java, mConn, Context.BIND_IMPORTANT)
    }

    private fun ensureServiceRunning() {
        startService()
        if (!isBound) {
            bindService()
        }
    }


    @JvmStatic
    fun release() {
        AudioDataUtil.release()
        stopService()
        if (ActivityUtils.getTopActivity() is AudioActivity) {
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
        }
        hideFloatWindow()
    }

    fun addCallback(callBack: PlayCallBack) {
        callBacks.add(callBack)
    }

    fun cancelFloatWindow() {
        (FloatingX.control() as? FxAppControlImpl)?.enableFx(false)
        // Unlike hideFloatWindow, this also switches GlobalAudioWM off, so showFloatWindow must
        // enable it again.
        GlobalAudioWM.enable(false)
    }

    fun checkPreNextEnable() {
        // AudioDataUtil works out whether previous and next exist, and the result is broadcast to
        // every registered callback.
        AudioDataUtil.checkPreNextEnable { pre, next ->
            callBacks.forEach {
                it.onPreNextStateChanged(pre, next)
            }
        }
    }

    fun currentPos(): Int {
        ensureServiceRunning()
        return mService?.currentPos() ?: 0
    }

    fun duration(): Int {
        ensureServiceRunning()
        return mService?.duration() ?: 0
    }

    fun getSpeed(): Float {
        val curSrc = AudioDataUtil.getCurrentSrc()
        return curSrc?.mCurrentSpeed ?: 1f
    }

    fun hideFloatWindow() {
        if (FloatingX.isInit()) {
            (FloatingX.control() as? FxAppControlImpl)?.enableFx(false)
        }
        GlobalAudioWM.hideGlobalAudioFloating()
    }

    fun isPlaying(): Boolean {
        ensureServiceRunning()
        return mService?.isPlaying() ?: false
    }

    fun isServiceRunning(): Boolean = ServiceUtils.isServiceRunning(AudioPlayService::class.java)

    fun onChangeSpeed() {
        ensureServiceRunning()
        mService?.onChangeSpeed()
    }

    fun pause() {
        ensureServiceRunning()
        mService?.pause()
    }

    fun play() {
        ensureServiceRunning()
        mService?.play()
    }

    fun playOrPause() {
        ensureServiceRunning()
        // isPlaying runs ensureServiceRunning again; while unbound it reports false, and play then
        // does nothing.
        if (isPlaying()) {
            pause()
        } else {
            play()
        }
    }

    fun refreshProgress() {
        // A null service also fails this check, so nothing is reported before binding.
        if (mService?.isPrepared() != true) return
        this.mService?.apply {
            callBacks.forEach {
                // Inside apply these resolve to the service's own methods, not this object's
                // wrappers, so no start or bind is triggered here.
                it.onProgress(currentPos(), duration())
            }
        }
    }

    fun removeCallback(callBack: PlayCallBack) {
        callBacks.remove(callBack)
    }

    fun seekBackFifteen() {
        // Milliseconds: at 10000 this requests -5000, and seekTo passes the value on unchanged.
        val cusPos = mService?.currentPos() ?: 0
        seekTo(cusPos - 15 * 1000)
    }

    fun seekForewordFifteen() {
        val cusPos = mService?.currentPos() ?: 0
        seekTo(cusPos + 15 * 1000)
    }

    fun seekTo(position: Int) {
        ensureServiceRunning()
        mService?.seekTo(position)
    }

    fun selectAudio(position: Int) {
        ensureServiceRunning()
        AudioDataUtil.selectAudio(position)
    }

    fun setSpeed(speed: Float) {
        ensureServiceRunning()
        // Stored on the source first, so getSpeed reflects it even while the service is still
        // unbound.
        AudioDataUtil.getCurrentSrc()?.mCurrentSpeed = speed
        mService?.setSpeed(speed)
    }

    fun showFloatWindow() {
        if (!isServiceRunning()) {
            hideFloatWindow()
            return
        }
        GlobalAudioWM.enable(true)
        GlobalAudioWM.showGlobalAudioFloating()
    }

    fun startService() {
        if (ServiceUtils.isServiceRunning(AudioPlayService::class.java)) return
        ServiceUtils.startService(AudioPlayService::class.java)
    }

    fun stopService() {
        // A bound service is not destroyed by stopSelf: the connection goes first, and the next
        // ensureServiceRunning binds to the new service.
        if (isBound) {
            ServiceUtils.unbindService(mConn)
            isBound = false
        }
        // mService is dropped, so later calls fall back to defaults until a new connection
        // arrives.
        mService?.stopSelf()
        mService = null
    }

    fun switchNext() {
        AudioDataUtil.switch2Next()
    }

    fun switchPre() {
        AudioDataUtil.switch2Pre()
    }

    fun switchSrc(data: Audio?) {
        ensureServiceRunning()
        // switch to the different src
        AudioDataUtil.resetSpeed()
        // A new source always starts at 1x, pushed to the service before the switch.
        setSpeed(1f)
        mService?.switchSrc(data)
        checkPreNextEnable()
    }
}
