/*
 * Counts active seconds on a dedicated HandlerThread and reports them. Pause, resume, start, stop
 * and destroy are posted to that thread, so the counters and state change only there. A
 * self-rescheduling one-second tick adds to the totals while the state allows it. Each counted
 * tick reports the running total through SecondCallBack, while the OnWatchTimeListener gets a
 * segment every 10 ticks and an upload-flagged segment, which also restarts the segment, every 180
 * ticks.
 */
package com.draremex.saas.sdk.findclass.doclearn

import android.os.Build
import android.os.Handler
import android.os.HandlerThread

import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.OnWatchTimeListener
import com.draremex.lib.duration.error.ErrorReport
import com.draremex.lib.duration.timer.IWatchTimer
import com.draremex.lib.duration.timer.WatchTimer.TimerState

class PdfLearnTimer : IWatchTimer {
    private var taskHandler: Handler? = null
    /**
     * The timestamp suffix gives each instance's thread a distinct name; the thread is started in
     * init and is quit only by onDestroy.
     */
    var thread: HandlerThread = HandlerThread("WatchTimerHandlerThread:" + System.currentTimeMillis())

    private var startTime: Long = 0L

    private var endTime: Long = 0L

    private var endPoint = 0

    private var totalTime = 0

    private var timerState = TimerState.STATE_STOPPED

    private var mTimeListener: OnWatchTimeListener? = null

    private var needWatchLog = false
    /**
     * The thread must be started before its looper is read, otherwise no Handler could be bound to
     * it.
     */
    init {
        thread.start()
        taskHandler = Handler(thread.looper)
    }

    interface SecondCallBack {
        //传递回所有的总时间
        fun onCallBack(totalTime: Int)
    }

    /**
     * Invoked on the timer thread, once at start with the current total and then once per counted
     * tick.
     */
    var secondCallBack :SecondCallBack? = null


    private fun changeStateTo(newState: TimerState) {
        timerState = newState
    }

    /**
     * Removing the pending tick ends the self-reposting loop, and resetting the counters makes the
     * next start count from zero.
     */
    private fun closeTimer() {
        taskHandler?.removeCallbacks(timingRunnable)
        totalTime = 0
        startTime = 0
        endTime = 0
        endPoint = 0
    }

    private val timingRunnable: Runnable = Runnable { doTiming() }

    private fun doPauseTimer() {
        if (timerState.atLeast(TimerState.STATE_STARTED)) {
            changeStateTo(TimerState.STATE_PAUSED)
        }
    }

    private fun doResumeTimer() {
        if (timerState.atLeast(TimerState.STATE_PAUSED)) {
            //已经开始过，才允许继续
            changeStateTo(TimerState.STATE_STARTED)
        }
    }

    private fun doStartTimer() {
        try {
            changeStateTo(TimerState.STATE_STARTED)
            startTime = System.currentTimeMillis()
            notifyListener(true)
            secondCallBack?.onCallBack(totalTime)
            // Clearing any queued tick first keeps a repeated start from running two one-second
            // loops at once.
            taskHandler?.removeCallbacks(timingRunnable)
            taskHandler?.postDelayed(timingRunnable, 1000)
        } catch (e: Exception) {
            ErrorReport.errorReport(-1, "watchTimerKt.startTimer()方法:" + e.message)
        }
    }

    private fun doStopTimer() {
        try {
            //已经开始过，才允许停止
            if (timerState.atLeast(TimerState.STATE_PAUSED)) {
                DurationManager.d("watch timer stopTimer")
                notifyListener(true)
                closeTimer()
                changeStateTo(TimerState.STATE_STOPPED)
            }
        } catch (e: Exception) {
            ErrorReport.errorReport(-1, "watchTimerKt.stopTimer()方法:" + e.message)
        }
    }

    private fun doTiming() {
        if (timerState.atLeast(TimerState.STATE_STARTED)) {
            totalTime++

            val thisTotalTime = totalTime

            endPoint++

            secondCallBack?.onCallBack(thisTotalTime)

            // With 10 and 180, tick 30 sends a plain update, tick 180 sends an upload and tick 25
            // sends nothing; since 180 is a multiple of 10, every upload tick passes this outer
            // check.
            if (totalTime % UPDATE_TIMES == 0) {
                if (totalTime % UPLOAD_TIMES == 0) {
                    //计时满3分钟上传
                    notifyListener(true)
                } else {
                    //计时满10秒更新
                    notifyListener(false)
                }
            }
        }
        // Reposted even when not counting, so a paused timer keeps waking each second until
        // closeTimer or the looper quit ends it.
        taskHandler?.postDelayed(timingRunnable, 1000)
    }


    private fun getTimerLogString(): String {
        val builder = StringBuilder()
        builder.append("isValidRecord=${isValidRecord()};")
        builder.append("st=${startTime};")
        builder.append("et=${endTime} ;")
        builder.append("sp=\$0;")
        builder.append("ep=${endPoint};")
        builder.append("tt=${totalTime};")
        return builder.toString()
    }

    /**
     * endTime is stamped on every output, but only uploads move startTime to it and zero endPoint,
     * so plain updates report the growing segment since the last upload.
     */
    private fun notifyListener(needUpload: Boolean) {
        if (isValidRecord()) {
            endTime = System.currentTimeMillis()
            mTimeListener?.onTimerOutput(0, endPoint, startTime, endTime, needUpload, false)
            if (needUpload) {
                //每当时间到了uploadtimes的整数倍就保存一次记录、
                startTime = endTime
                endPoint = 0
            }
        }
    }

    /**
     * Once onDestroy has nulled the handler, tasks are dropped and only a warning is logged.
     */
    private fun postTask(task: Runnable) {
        taskHandler?.post(task)
        if (taskHandler == null) {
            DurationManager.w("postTask after destroy")
        }
    }

    override fun onDestroy() {
        postTask {
            doStopTimer()
            // quitSafely needs API 18; older devices post a plain quit instead, so tasks already
            // queued ahead of it still run.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                taskHandler?.looper?.quitSafely()
            } else {
                // taskHandler is cleared below, so the posted task keeps its own reference
                val handler = taskHandler
                handler?.post { handler.looper?.quit() }
            }
            taskHandler = null
            changeStateTo(TimerState.STATE_DESTROYED)
        }

    }

    override fun log() {
        DurationManager.i(getTimerLogString())
    }

    override fun pauseTimer() {
        postTask { doPauseTimer() }

    }

    override fun resumeTimer() {
        postTask { doResumeTimer() }

    }

    override fun restartTimer(startPoint: Int, isPlayBack: Boolean) {

    }

    override fun setTimeListener(listener: OnWatchTimeListener) {
        mTimeListener = listener
    }

    override fun startTimer(startPoint: Int, isPlayBack: Boolean) {
        postTask { doStartTimer() }
    }

    override fun stopTimer() {
        postTask { doStopTimer() }
    }

    override fun updateCurrentProgress(currentProgress: Int) {

    }
    private fun isValidRecord(): Boolean {
        return true
    }

    companion object {
        private const val UPDATE_TIMES = 10
        private const val UPLOAD_TIMES = 180
    }
}
