/*
 * Passes batches of live custom messages to PushQuestionChoreographer. In live mode only the first
 * message's action counts, and it is applied only while liveBizStatus is 1. In playback mode every
 * message that carries an action is forwarded as a list.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.LiveCustomMsg
import com.draremex.saas.course.pushQuestions.PushQuestionChoreographer
import com.draremex.saas.course.pushQuestions.QuestionActionBean

import kotlinx.coroutines.flow.FlowCollector

class QuestionsCollector(private val isPlayBack: Boolean, private val activity: CourseActivity) : FlowCollector<List<LiveCustomMsg<QuestionActionBean>>?> {
    override suspend fun emit(value: List<LiveCustomMsg<QuestionActionBean>>?) {
        if(!isPlayBack) {
            val isLive = activity._viewModel.getLoadDetailStatusLiveData().value?.third?.liveCoursePlayInfoResp?.run {
                liveBizStatus == 1
            }?:false
            // Missing play info or any other liveBizStatus leaves the batch ignored.
            if(isLive) {
                // A null or empty batch, or a first message without ext, gives a null action and
                // so calls offlineQuestion. Any ext that is not a QuestionActionBean throws
                // ClassCastException.
                val action = value?.firstOrNull()?.ext?.run {
                    this as QuestionActionBean
                }
                when(action == null) {
                    true -> PushQuestionChoreographer.offlineQuestion()
                    else -> PushQuestionChoreographer.liveAction = action
                }
            }
        } else PushQuestionChoreographer.setActions((value?.filter { it.ext != null }?.map {
            it.ext as QuestionActionBean } ?: listOf()
        ))
    }
}
