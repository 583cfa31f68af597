/*
 * Takes the user's answer catalog and finds the stored answer for the pushed record's questionId.
 * It then marks the matching options on both the portrait and landscape question views and shows
 * their results.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.pushQuestions.PushQuestionRecord
import com.draremex.saas.course.pushQuestions.Question
import com.draremex.saas.course.pushQuestions.UserAnswerCatalog

import kotlinx.coroutines.flow.FlowCollector

class GetAndShowQuestionCollector(
    private val question: Question,
    private val record: PushQuestionRecord,
    private val activity: CourseActivity
) : FlowCollector<UserAnswerCatalog> {
    override suspend fun emit(value: UserAnswerCatalog) {
        // Only the first paper catalog is searched. If the question is not there, valueAnswers
        // stays null and no view changes.
        val valueAnswers = value.exercisePaperCatalogs?.firstOrNull()?.catalogQuestions?.
            find { it.questionId == record.questionId     }?.run {
            userQuestionAnswer?.answer
        }
        if(!valueAnswers.isNullOrEmpty()) question.answers?.filter {
            // An option is kept when the text form of its answerId is contained in the stored
            // answer.
            valueAnswers.contains(it.answerId.toString())
        }?.run {
            // Both orientation views get the same filtered list. A null binding or view skips that
            // call without error.
            activity._binding?.pushQuestionPortrait?.outObserver?.onQuestionAnswerChanged(this)
            activity._binding?.pushQuestionPortrait?.showAnswerResult()
            activity._binding?.pushQuestionLand?.outObserver?.onQuestionAnswerChanged(this)
            activity._binding?.pushQuestionLand?.showAnswerResult()
        }
    }
}
