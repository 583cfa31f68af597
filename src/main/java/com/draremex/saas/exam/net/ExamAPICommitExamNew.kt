package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.NewCommitExamRequest
import com.draremex.saas.exam.net.responsebean.NewCommitExamResult

/**
 * Companion shortcut so callers skip the instance; the request passes through unchanged.
 */
suspend fun ExamAPI.Companion.commitExamNew(commitExamRequest: NewCommitExamRequest): BaseJson<NewCommitExamResult> =
    instance.commitExamNew(commitExamRequest)
