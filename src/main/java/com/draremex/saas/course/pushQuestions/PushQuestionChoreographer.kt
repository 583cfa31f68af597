/*
 * Coordinates pop-up questions for live and replay playback. Setting liveAction restarts a
 * countdown and notifies the callbacks. onPosition picks replay questions from the setActions list
 * by playback time. offlineQuestion clears both questions and sends the timeout notice, both when
 * the countdown ends and when playback leaves every window.
 */
package com.draremex.saas.course.pushQuestions

/**
 * 编排弹出题逻辑
 *
 * 直播/录播都需要符合逻辑需要完成弹出题
 */
object PushQuestionChoreographer {

    /**
     * 直播的弹出题
     */
    var liveAction: QuestionActionBean? = null
        set(value) {
            field = value
            if (value != null) {
                timer.cancel()
                // A null showDuration gives zero seconds; a value of 30 runs for 30 seconds before
                // offlineQuestion is called.
                timer =
                    LiveQuestionTimer(seconds = (value.showDuration ?: 0L).toInt(),
                        onFinished = {
                            offlineQuestion()
                        })
                timer.start()
                timerIsTicking = true
                callbacks.forEach { it.onShowQuestion(value) }
            }
        }

    /**
     * 录播的弹出题
     */
    private var replayAction: QuestionActionBean? = null

    /**
     * 倒计时是否在进行中
     */
    private var timerIsTicking = false

    /**
     * 收集服务器发下来的问题数据
     */
    private var pushMsg: List<QuestionActionBean> = emptyList()

    /**
     * 回调
     */
    internal val callbacks = arrayListOf<PushQuestionCallback>()

    /**
     * This timer is never started here; setting liveAction replaces it before any start.
     */
    private var timer: LiveQuestionTimer = LiveQuestionTimer(120, onFinished = {
        callbacks.forEach { it.onQuestionTimeout() }
    })

    /**
     * 获取当前的弹出题 不是当前直播就是当前录播
     */
    val currentAction get() = liveAction ?: replayAction

    fun addCallback(callback: PushQuestionCallback) {
        callbacks.add(callback)
    }

    fun destroy(callback: PushQuestionCallback) {
        callbacks.remove(callback)

        liveAction = null
        timerIsTicking = false
        timer.cancel() //取消直播弹题的倒计时
    }

    /**
     * 弹题是否处于倒计时状态
     */
    fun isTicking(): Boolean = (liveAction != null && timerIsTicking) || replayAction != null

    fun offlineQuestion() {
        timerIsTicking = false
        timer.cancel()

        liveAction = null
        replayAction = null

        callbacks.forEach { it.onQuestionTimeout() }
    }

    fun onPosition(nodeTime: Long) {
        if (pushMsg.isEmpty()) return

        // 找到当前时间点处于 [timeNode, timeNode + showDuration] 区间内的弹出题
        val bean = pushMsg.firstOrNull {
            nodeTime >= (it.timeNode ?: 0L) &&
                nodeTime <= (it.timeNode ?: 0L) + (it.showDuration ?: 0L)
        }
        if (bean != null) {
            // Callbacks are notified only when the match changes, so repeated positions inside one
            // window don't show it again.
            if (bean != replayAction) {
                callbacks.forEach {
                    it.onShowQuestion(bean)
                }
            }
            replayAction = bean
        } else {
            // This also clears any live question and fires onQuestionTimeout on every call outside
            // a window.
            offlineQuestion()
        }
    }

    fun setActions(msg: List<QuestionActionBean>) {
        // Stores a copy, so later changes to the caller's list are not seen here.
        pushMsg = msg.toMutableList()
    }
}
