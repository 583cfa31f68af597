/*
 * Saves one answer through the New endpoint, wrapped as a single-element list.
 */
package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean

suspend fun saveQuestionTempDetailNew(answer: CommitQuestionBean) =
    ExamAPI.instance.saveQuestionTempDetailNew(
        listOf(answer)
    )
