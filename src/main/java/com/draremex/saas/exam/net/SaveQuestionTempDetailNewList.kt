/*
 * Overload sending a whole answer list to ExamAPI.saveQuestionTempDetailNew in one call.
 */
package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean

suspend fun saveQuestionTempDetailNew(
    answers: List<CommitQuestionBean>
) =
    ExamAPI.instance.saveQuestionTempDetailNew(answers)
