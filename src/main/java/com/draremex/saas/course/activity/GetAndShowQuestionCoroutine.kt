/*
 * Fetches pushed question details for the exam's liveId and push record id, passing each record to
 * PushedQuestionCollector. A null liveId ends run before any request.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.QuestionActionBean

class GetAndShowQuestionCoroutine(private val examBean: QuestionActionBean, private val activity: CourseActivity) {
    suspend fun run() {
        val liveId = examBean.liveId ?: return
        activity._viewModel
            .getPushedQuestionDetail(
                liveId,
                examBean.interactionMaterialPushRecordId
            )
            .collect(PushedQuestionCollector(activity, examBean))
    }
}
