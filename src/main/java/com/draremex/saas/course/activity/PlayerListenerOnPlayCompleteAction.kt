/*
 * Reacts to playback finishing: stops the watch timer, drops pending UI handler messages, then
 * shows either the complete tip or the next-material tip and KHZY entry. It marks the activity and
 * view model as completed, turns auto start off, and takes down any question card in progress.
 */
package com.draremex.saas.course.activity

import android.view.View
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer

class PlayerListenerOnPlayCompleteAction(
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        // 播放完成
        activity._watchTimer.stopTimer()
        activity._courseProtocol?.getCoursePlayerFragment()?.uiHandler?.removeCallbacksAndMessages(null)
        val nextPLayMater = activity._allNextPLay.getNext(
            activity._courseId,
            activity.trainingPlanZJId,
            activity.trainingPlanZTKId,
            activity.trainingPlanModuleId
        )
        val needShowNextVideo = activity.nowIsLeaglNext && nextPLayMater.isLegal()
        // The complete tip appears only when neither the next video nor the KHZY entry applies;
        // those two may show together.
        if (!needShowNextVideo && !activity.needShowKHZYEnter) {
            activity._controllerAction?.showPlayCompleteTip()
        } else {
            if (needShowNextVideo) {
                activity._controllerAction?.showPlayNextTip(nextPLayMater.materName)
            }

            if (activity.needShowKHZYEnter) {
                activity._controllerAction?.changeKHZYEnterVis(View.VISIBLE)
            }
        }
        activity._playCompleted = true
        activity._viewModel.playCompleted.postValue(true)
        activity._viewModel.autoStartLiveData.postValue(false)
        // 把在答的卡片撤了
        PushQuestionChoreographer.offlineQuestion()
    }
}
