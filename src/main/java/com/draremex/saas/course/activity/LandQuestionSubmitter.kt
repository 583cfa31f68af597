/*
 * Sends the chosen answers for a pushed live question through the view model and collects the
 * returned flow.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.Question
import com.draremex.saas.course.pushQuestions.QuestionActionBean
import com.draremex.saas.course.pushQuestions.QuestionAnswerResp

class LandQuestionSubmitter(private val activity: CourseActivity,
                       private val question: Question,
                       private val action: QuestionActionBean,
                       private val answers: List<QuestionAnswerResp>) {
    suspend fun submit() {
        // Answer ids are sent as strings; QuestionSubmitErrorHandler goes with the call for
        // failures, each emitted value goes to LandQuestionAnswerResultCollector, and submit
        // suspends until collection ends.
        activity._viewModel.completeLivePushQuestionPractice(question.questionId, activity._courseId,
                action.liveId, action.interactionMaterialPushRecordId,
                answers.map { it.answerId.toString() },
                QuestionSubmitErrorHandler(activity)).collect(LandQuestionAnswerResultCollector(activity))
    }
}
