/*
 * Times how long the user has been in the study room and reports it once a second. The local
 * binder hands the service instance to a client, which sets callback and enterTimeStamp. onCreate
 * starts a one-thread scheduler that runs tickTask every second. Each tick reports elapsed whole
 * seconds, emits one barrage message through SocketIOManager when the count first reaches an hour,
 * and calls exitRoom from 24 hours on. onStartCommand registers the service as an offline
 * callback, onDestroy removes it, and both onStopService and onDestroy stop the scheduler.
 */
package com.draremex.saas.sdk.studyroom

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.newFeature.ex.maxOf
import com.draremex.saas.sdk.studyroom.websocket.Content
import com.draremex.saas.sdk.studyroom.websocket.DanMuBody
import com.draremex.saas.sdk.studyroom.websocket.Message
import com.draremex.saas.sdk.studyroom.websocket.MessageActionType
import com.draremex.saas.sdk.studyroom.websocket.ServiceCallback
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 自习室Service，用于自习时长计算、自习时长繁荣弹幕的下发
 */
class StudyCountingService: Service(), ServiceCallback {

    private val tag = "StudyCountingService"

    inner class StudyCountingServiceBinder: Binder() {
        /**
         * The binder only works in-process: a bound client reads the service object directly.
         */
        val service: StudyCountingService get() = this@StudyCountingService
    }

    override fun onBind(intent: Intent?): IBinder {
        return StudyCountingServiceBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service if it is killed.
        SocketIOManager.addOfflineCallback(this)
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // The first tick runs immediately, with zero initial delay.
        scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAll()
        SocketIOManager.removeOfflineCallback(this)
    }

    /**
     * DiscardPolicy silently drops tasks rejected after shutdown instead of throwing.
     */
    private val scheduler: ScheduledThreadPoolExecutor by lazy {
        ScheduledThreadPoolExecutor(
            1,
            ThreadPoolExecutor.DiscardPolicy()
        )
    }
    var callback: Callback? = null
    /**
     * Volatile because a client thread writes it while the scheduler thread reads it. The value 0
     * means counting has stopped.
     */
    @Volatile
    var enterTimeStamp: Long = System.currentTimeMillis()
    /**
     * lastSeconds and lastStart are read and written only on the single scheduler thread.
     */
    private var lastSeconds = 0L
    private var lastStart = 0L
    private val tickTask: Runnable by lazy {
        Runnable {
            val start = enterTimeStamp
            if (start == 0L) return@Runnable
            val diff = (System.currentTimeMillis() - start)
            // This is integer division, so 3,599,999 ms counts as 3599 seconds.
            val seconds = diff / 1000
            val content = "sys:" + System.currentTimeMillis().formatDate("HH:mm:ss") + ", seconds:" + seconds
            callback?.onCounting(seconds)
            // Sent once, on the first tick whose count reaches 3600 since the last tick from the
            // same enter time.
            val crossedHour = start == lastStart && lastSeconds < 3600L && seconds >= 3600L
            // This is stored after the check. Ticks at 3599 and then 3600 with the same start emit
            // one message. If enterTimeStamp is replaced between them, the start values differ and
            // nothing is emitted.
            lastStart = start
            lastSeconds = seconds
            if (crossedHour) {
                //已自习一小时，发送繁荣度弹幕
                val message = Message().apply {
                    type = "custom"
                    timestamp = System.currentTimeMillis()
                    this.content = Content().apply {
                        type = MessageActionType.BARRAGE.raw
                        body = DanMuBody("text", "${SocketIOManager.userInfo?.nickname?.maxOf(5)}自习时长达1小时")
                    }
                }
                SocketIOManager.run { emitMessage(generateBroadcastMsg(message)) }
            }
            // The limit is 86,400 seconds. The call repeats on every tick after that until
            // counting stops.
            if (seconds >= 60 * 60 * 24) {
                exitRoom("单次自习时长过长，休息后再来自习吧。", callback == null, true)
            }
        }
    }

    private fun stopAll() {
        try {
            // Zeroing this first makes any later tick return early at the start check.
            enterTimeStamp = 0
            // Under the default shutdown policy, the periodic tick is cancelled. A tick that is
            // already running still finishes.
            scheduler.shutdown()
        } catch (ex: Exception) {
            Log.e(tag, "销毁异常:${ex.message}")
            ex.printStackTrace()
        }
    }

    override fun onStopService() {
        stopAll()
        stopSelf()
    }

    /**
     * 自习时长回调通知
     */
    interface Callback {
        /**
         * 自习时长回调通知
         */
        fun onCounting(countSeconds: Long)
    }
}
