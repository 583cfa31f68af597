/*
 * Measures how long a student watches and reports each watched segment to an OnWatchTimeListener,
 * while the teacher variant ignores every call. Each public call on the student timer is posted to
 * its own HandlerThread and runs there while holding a fair lock. A single-thread executor waits
 * up to 60 seconds for that lock and reports the timer thread's stack if it cannot get it. After a
 * start, a tick runnable repeats every second on the same handler. Every tenth tick, or once
 * playback progress has advanced far enough, it either notifies the listener or stops and restarts
 * to close the segment. After onDestroy the handler is null, so any later call is logged and
 * dropped.
 */
package com.draremex.lib.duration.timer

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.OnWatchTimeListener
import com.draremex.lib.duration.error.ErrorReport
import com.draremex.lib.duration.error.WatchTimerException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class WatchTimer {

    companion object {
        /**
         * The flag alone picks the implementation, and a new instance is returned on every call.
         */
        fun getTimer(isTeacher: Boolean): IWatchTimer =
            if (isTeacher) TeacherTimerImpl() else StudentTimerImpl()
    }

    enum class TimerState {
        STATE_DESTROYED,
        STATE_STOPPED,
        STATE_PAUSED,
        STATE_STARTED;

        /**
         * The comparison follows declaration order (DESTROYED < STOPPED < PAUSED < STARTED), so
         * STARTED.atLeast(PAUSED) is true and STOPPED.atLeast(PAUSED) is false.
         */
        fun atLeast(state: TimerState) = this.ordinal >= state.ordinal
    }

    /**
     * 老师不发计时，全部置空
     */
    class TeacherTimerImpl : IWatchTimer {
        override fun setTimeListener(listener: OnWatchTimeListener) {}

        override fun startTimer(startPoint: Int, isPlayBack: Boolean) {}

        override fun updateCurrentProgress(currentProgress: Int) {}

        override fun stopTimer() {}

        override fun pauseTimer() {}

        override fun resumeTimer() {}

        override fun restartTimer(startPoint: Int, isPlayBack: Boolean) {}

        override fun onDestroy() {}

        override fun log() {}

    }

    /**
     * All timing fields are written only on the handler thread, either inside posted tasks or in
     * the tick runnable, so they need no synchronization of their own.
     */
    class StudentTimerImpl : IWatchTimer {
        companion object {
            /** 每隔多少次计时通知一次 */
            private const val LISTENER_TIMES = 10
        }

        private var timerState = TimerState.STATE_STOPPED

        private var mTimeListener: OnWatchTimeListener? = null

        // 起始播放点
        private var startPoint = 0

        /** 当前播放进度 */
        private var endPoint = 0

        // 起始时间
        private var startTime: Long = 0

        /** 总共观看时间 */
        private var totalTime = 0

        /** 计时器线程 */
        var thread: HandlerThread =
            HandlerThread("WatchTimerHandlerThread:" + System.currentTimeMillis())
                .apply { start() }

        /**
         * This becomes null on destroy, and every use goes through a null check so later posts do
         * nothing.
         */
        private var taskHandler: Handler? = Handler(thread.looper)

        /** 是否回放 */
        private var isPlayBack = false

        /** 计时器是否创建 */
        private var mIsCreate = true

        /** 回放进度每前进180秒重新计时一次 */
        private val playBackUploadTime = 9 * 60 / 3

        private val timingRunnable = Runnable { doTiming() }
        var watchLock = ReentrantLock(true)
        val watchThread: ExecutorService = Executors.newSingleThreadExecutor()

        // 防止线程卡死，检测加锁后无解锁的线程
        private fun beginWatch() {
            // Once onDestroy has shut the executor down, no watchdog is submitted.
            if (watchThread.isShutdown) return
            watchThread.submit(Runnable {
                try {
                    // The lock only comes free when the posted task releases it in its finally
                    // block. If that takes more than 60 seconds, this thread does not hold the
                    // lock and a timeout is reported.
                    watchLock.tryLock(60, TimeUnit.SECONDS)
                    if (watchLock.isHeldByCurrentThread) {
                        watchLock.unlock()
                    } else {
                        // The stack is read from the HandlerThread at the moment of timeout, which
                        // shows where the stuck task is.
                        val errorMsg = "timer thread timeout ${
                            thread.stackTrace.joinToString("\n")
                        }"
                        DurationManager.instance.durationListener?.onError(
                            WatchTimerException(errorMsg)
                        )

                        DurationManager.e("timer thread timeout ${thread.stackTrace.joinToString("\n")}")
                    }
                } catch (ignored: InterruptedException) {
                }
            })
        }

        private fun changeStateTo(state: TimerState) {
            timerState = state
        }

        /**
         * Removing the pending tick stops counting. Setting the new state is left to the caller.
         * endPoint is cleared here, so a restart must read it first.
         */
        private fun closeTimer() {
            taskHandler?.removeCallbacks(timingRunnable)
            totalTime = 0
            startTime = 0L
            endTime = 0L
            startPoint = 0
            endPoint = 0
        }

        /**
         * The time includes DurationManager's offset. A segment shorter than one second is
         * stretched: with startTime 10_000 and a clock of 10_400, it returns 11_400. Each call
         * reads the clock again, so two calls can differ.
         */
        private fun getEndTime(): Long {
            val endTime = System.currentTimeMillis() + DurationManager.instance.timeOffset
            if (endTime > 0 && startTime > 0) {
                if (endTime - startTime < 1000) {
                    return endTime + 1000
                }
            }

            return endTime
        }

        /**
         * forceNotify skips the validity check. For live watching, the end point is startPoint
         * plus elapsed whole seconds: startPoint 100 with 25_300 ms elapsed gives 125.
         */
        private fun notifyListener(upload: Boolean, forceNotify: Boolean = false) {
            DurationManager.e("notifyListener:${getTimerLogString()}")
            DurationManager.e("upload=$upload")
            if (forceNotify || isValidRecord()) {
                val latterEndPoint =
                    if (isPlayBack) endPoint else startPoint + ((getEndTime() - startTime) / 1000).toInt()
                mTimeListener?.onTimerOutput(
                    startPoint, latterEndPoint, startTime, getEndTime(),
                    upload, mIsCreate
                )
            }
        }

        private fun whatHappend(what: String) {
            DurationManager.i("whatHappend?   ${what}")
        }

        private fun getTimerLogString(): String {
            return "isValidRecord=${isValidRecord()};st=$startTime;et=${getEndTime()} ;sp=$startPoint;ep=$endPoint;tt=$totalTime;"
        }

        private fun postTask(task: Runnable) {
            val wrapperTask = Runnable {
                try {
                    watchLock.lock()
                    // The watchdog is submitted only after this task has taken the lock, so it
                    // measures how long this task holds it.
                    beginWatch()
                    task.run()
                } finally {
                    watchLock.unlock()
                }
            }
            if (taskHandler != null) {
                taskHandler?.post(wrapperTask)
            } else {
                DurationManager.w("postTask after destroy")
            }
        }

        /**
         * 开始计时
         */
        private fun doStartTimer(startPoint: Int, isPlayBack: Boolean) {
            try {
                DurationManager.d("watch timer startTimer ${this.timerState} ")
                // A timer already started ignores the call. A paused timer resumes and keeps its
                // current segment data.
                if (timerState.atLeast(TimerState.STATE_STARTED)) {
                    return
                }

                if (timerState.atLeast(TimerState.STATE_PAUSED)) {
                    doResumeTimer()
                } else {
                    this.isPlayBack = isPlayBack
                    mIsCreate = true
                    this.startPoint = startPoint
                    // 记录系统当前时间
                    startTime = DurationManager.instance.timeOffset + System.currentTimeMillis()
                    // The forced opening record goes out with mIsCreate true. It is cleared right
                    // after, so later reports carry false.
                    notifyListener(false, true)
                    mIsCreate = false
                    changeStateTo(TimerState.STATE_STARTED)
                    // This schedules the first tick one second after the start.
                    taskHandler?.postDelayed(timingRunnable, 1000)
                }
            } catch (e: Exception) {
                ErrorReport.errorReport(-1, "watchTimerKt.startTimer()\u65B9\u6CD5:${e.message}")
            }
        }

        /**
         * 停止计时
         */
        private fun doStopTimer() {
            try {
                // Stopping acts only from PAUSED or STARTED. The final report sets upload to true
                // and is sent only if the record is valid.
                if (timerState.atLeast(TimerState.STATE_PAUSED)) {
                    DurationManager.d("watch timer stopTimer")
                    notifyListener(true)
                    closeTimer()
                    changeStateTo(TimerState.STATE_STOPPED)
                }
            } catch (e: Exception) {
                ErrorReport.errorReport(-1, "watchTimerKt.stopTimer()\u65B9\u6CD5:${e.message}")
            }
        }

        /**
         * 每秒计时一次，满足条件时通知或重新计时
         */
        private fun doTiming() {
            DurationManager.i("Timing")
            // While paused, ticks keep being rescheduled, but totalTime does not advance.
            if (timerState.atLeast(TimerState.STATE_STARTED)) {
                ++totalTime
                // A -1 start point makes the restart continue from the current endPoint. For
                // example, startPoint 300 and endPoint 480 close the segment and open a new one at
                // 480.
                if (isPlayBack && endPoint - startPoint >= playBackUploadTime) {
                    doRestartTimer(startPoint = -1, isPlayBack = isPlayBack)
                } else if (totalTime % LISTENER_TIMES == 0) { //每10秒上传
                    if (isPlayBack) {
                        if (endPoint - startPoint >= playBackUploadTime) {
                            doRestartTimer(
                                -1,
                                isPlayBack = isPlayBack
                            ) // 会在taskHandler中再次postDelay
                        } else {
                            notifyListener(false)
                        }
                    } else if (DurationManager.instance.isUploadEach3Minutes())
                        doRestartTimer(startPoint = -1, isPlayBack = isPlayBack)
                    else
                        notifyListener(false)
                }
            }
            // A restart has already posted a tick from doStartTimer. Removing before posting keeps
            // exactly one tick pending.
            taskHandler?.removeCallbacks(timingRunnable)
            taskHandler?.postDelayed(timingRunnable, 1000)
        }

        private var endTime = 0L


        /**
         * 暂停计时
         */
        private fun doPauseTimer() {
            // Only a started timer can be paused.
            if (timerState.atLeast(TimerState.STATE_STARTED)) {
                DurationManager.d("pauseTimer")
                changeStateTo(TimerState.STATE_PAUSED)
            }
        }

        /**
         * 恢复计时
         */
        private fun doResumeTimer() {
            // This also accepts STARTED, where setting the same state again changes nothing.
            if (timerState.atLeast(TimerState.STATE_PAUSED)) {
                DurationManager.d("ResumeTimer")
                changeStateTo(TimerState.STATE_STARTED)
            }
        }

        /**
         * 重新计时（先停止并提交，然后清空数据，再重新计时）
         */
        private fun doRestartTimer(startPoint: Int, isPlayBack: Boolean = true) {
            try {
                DurationManager.d("watch timer restartTimer")
                // endPoint is captured before doStopTimer, because closeTimer resets it to 0.
                val finalPoint = endPoint
                doStopTimer()
                doStartTimer(if (startPoint == -1) finalPoint else startPoint, isPlayBack = isPlayBack)
            } catch (e: Exception) {
                ErrorReport.errorReport(-1, "watchTimerKt.restartTimer()\u65B9\u6CD5:${e.message}")
            }
        }

        /**
         * At least 3000 ms must pass between startTime and the offset-adjusted clock.
         */
        private fun isValidRecord(): Boolean =
            startTime > 0 && getEndTime() > 0 && getEndTime() - startTime >= 3000
                    && watchTimeValid()

        /**
         * 计时至少3秒，且播放进度的前进不超过实际经过时间（加3分钟）的两倍
         */
        private fun watchTimeValid(): Boolean {
            // In playback, progress must advance at least 3 seconds (startPoint 100 with endPoint
            // 102 fails). Live watching needs at least 3 ticks.
            var result = if (isPlayBack) (endPoint - startPoint) >= 3 else totalTime >= 3

            // With 60_000 ms elapsed, the left side is 240, so an advance of up to 479 seconds
            // passes and 480 fails.
            result = result && ((getEndTime() - startTime + 3 * 60 * 1000) / 1000) > ((endPoint - startPoint) / 2)

            return result
        }

        override fun setTimeListener(listener: OnWatchTimeListener) {
            whatHappend("setTimeListener")
            mTimeListener = listener
        }

        override fun startTimer(startPoint: Int, isPlayBack: Boolean) {
            whatHappend("startTimer")
            // The work only happens when the handler thread runs the posted task, so calls take
            // effect in posting order.
            postTask(Runnable { doStartTimer(startPoint, isPlayBack) })
        }

        override fun updateCurrentProgress(currentProgress: Int) {
            whatHappend("updateCurrentProgress")
            DurationManager.i("updateCurrentProgress endPoint = $endPoint")
            // The log above prints the old endPoint, because the new value is set only when this
            // task runs.
            postTask(Runnable {
                endPoint = currentProgress
            })
        }

        override fun stopTimer() {
            whatHappend("stopTimer")
            postTask(Runnable { doStopTimer() })
        }

        override fun pauseTimer() {
            whatHappend("pauseTimer")
            postTask(Runnable { doPauseTimer() })
        }

        override fun resumeTimer() {
            whatHappend("resumeTimer")
            postTask(Runnable { doResumeTimer() })
        }

        override fun restartTimer(startPoint: Int, isPlayBack: Boolean) {
            whatHappend("restartTimer")
            postTask(Runnable { doRestartTimer(startPoint, isPlayBack) })
        }

        override fun onDestroy() {
            whatHappend("onDestroy")
            // The order is: final stop and upload, quit the looper, null the handler so later
            // posts are dropped, shut down the watchdog executor, then mark the timer destroyed.
            postTask(Runnable {
                doStopTimer()
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // quitSafely exists from API 18 onward. Below that, the quit is posted so it
                    // runs after messages already queued.
                    taskHandler?.looper?.quitSafely()
                } else {
                    taskHandler?.post {
                        thread.quit()
                    }
                }
                taskHandler = null
                watchThread.shutdown()
                changeStateTo(TimerState.STATE_DESTROYED)
            })
        }

        override fun log() {
            DurationManager.i(getTimerLogString())
        }

    }
}
