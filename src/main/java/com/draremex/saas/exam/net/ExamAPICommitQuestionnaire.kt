package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.CommitQuestionRequest

/**
 * Forwards the questionnaire request to instance; the payload is a Boolean.
 */
suspend fun ExamAPI.Companion.commitQuestionnaire(request: CommitQuestionRequest): BaseJson<Boolean> =
    instance.commitQuestionnaire(request)
