/*
 * Overload sending a whole answer list to ExamAPI.saveQuestionTempDetail in one call.
 */
package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean

suspend fun saveQuestionTempDetail(
    answers: List<CommitQuestionBean>
) =
    ExamAPI.instance.saveQuestionTempDetail(answers)
