/*
 * Submits the selected answers for a pushed live question through the view model, then collects
 * the resulting flow.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.Question
import com.draremex.saas.course.pushQuestions.QuestionActionBean
import com.draremex.saas.course.pushQuestions.QuestionAnswerResp

class QuestionSubmitter(private val activity: CourseActivity,
                       private val question: Question,
                       private val action: QuestionActionBean,
                       private val answers: List<QuestionAnswerResp>) {
    suspend fun submit() {
        // Ids become strings; failures use QuestionSubmitErrorHandler, every emitted value reaches
        // QuestionAnswerResultCollector, and submit suspends until the flow finishes.
        activity._viewModel.completeLivePushQuestionPractice(question.questionId, activity._courseId,
                action.liveId, action.interactionMaterialPushRecordId,
                answers.map { it.answerId.toString() },
                QuestionSubmitErrorHandler(activity)).collect(QuestionAnswerResultCollector(activity))
    }
}
