package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.CommitQuestionBean
import com.draremex.saas.exam.net.responsebean.SaveQuestionBean

/**
 * Sends the whole answer list in one call via instance.
 */
suspend fun ExamAPI.Companion.commitQuestions(answers: List<CommitQuestionBean>): BaseJson<List<SaveQuestionBean>> =
    instance.commitQuestions(answers)
