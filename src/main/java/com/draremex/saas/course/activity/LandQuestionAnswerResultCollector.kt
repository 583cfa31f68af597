/*
 * Finishes an answer submission when a result is emitted, updating both the portrait and landscape
 * question views.
 */
package com.draremex.saas.course.activity

import kotlinx.coroutines.flow.FlowCollector

class LandQuestionAnswerResultCollector(private val activity: CourseActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Committing flags are cleared before results show; the emitted Boolean is not read.
        activity._binding?.pushQuestionPortrait?.answerIsCommiting = false
        activity._binding?.pushQuestionLand?.answerIsCommiting = false
        //显示问题答案结果
        activity._binding?.pushQuestionPortrait?.showAnswerResult()
        activity._binding?.pushQuestionLand?.showAnswerResult()
    }
}
