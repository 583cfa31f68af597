/*
 * Saves one temporary answer, wrapped as a single-element list, through ExamAPI.
 */
package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean

suspend fun saveQuestionTempDetail(answer: CommitQuestionBean) =
    ExamAPI.instance.saveQuestionTempDetail(
        listOf(answer)
    )
