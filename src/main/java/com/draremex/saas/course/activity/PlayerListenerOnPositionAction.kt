/*
 * Handles each position update: feeds the AI view model, the question pusher and the AI commit
 * check, hides loading, and updates the time display and watch timer with the divided position.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer

class PlayerListenerOnPositionAction(
    private val activity: CourseActivity,
    private val position: Long
) : () -> Unit {
    override fun invoke() {
        // 播放中
        if (activity._viewModel.haveAi() && activity._viewModel.getAiOpenStatus()) {
            activity._viewModel.onPos(
                position.toInt(),
                activity._player?.getPlaySpeed() ?: 1f
            )
        }
        // Integer division truncates, so 65300 becomes 65.
        val millsTime = position / 1000
        PushQuestionChoreographer.onPosition(millsTime)
        Ln.e("onPosition position = $millsTime")
        activity.checkShowAiCommit(millsTime)
        activity._controllerAction?.hideBufferLoading()
        val totalDuration = activity._player?.getDuration()?.toInt() ?: 0
        activity._currentTime = millsTime.toInt()
        activity._controllerAction?.setCurrentTime(activity._currentTime, totalDuration)
        activity._watchTimer.updateCurrentProgress(activity._currentTime)
    }
}
