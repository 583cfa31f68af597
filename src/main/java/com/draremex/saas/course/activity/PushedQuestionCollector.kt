/*
 * For each pushed question record, sets up the question view from its question. It then fetches
 * the user's last answer record only when the loaded course's play info has an empty or null
 * playbackList and liveBizStatus 1, and hands that record to GetAndShowQuestionCollector.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.PushQuestionRecord
import com.draremex.saas.course.pushQuestions.QuestionActionBean

import kotlinx.coroutines.flow.FlowCollector

class PushedQuestionCollector(private val activity: CourseActivity, private val examBean: QuestionActionBean)
    : FlowCollector<PushQuestionRecord> {
    override suspend fun emit(value: PushQuestionRecord) {
        value.questionResp?.run {
            activity.setupQuestionView(this)
            // A missing status, detail or play info makes let yield null, which fails the == true
            // test and skips the answer lookup.
            if (activity._viewModel.getLoadDetailStatusLiveData().value?.third?.liveCoursePlayInfoResp?.let {
                    it.playbackList.isNullOrEmpty() && it.liveBizStatus == 1
                } == true) {
                activity._viewModel
                    .getLastQuestionAnswerRecord(
                        examBean.interactionMaterialPushRecordId,
                        activity._courseId,
                    )
                    .collect(
                        GetAndShowQuestionCollector(this, value, activity)
                    )
            }
        }
    }
}
