/*
 * Wraps examId alone in an ExamInfoRequest and forwards it through instance for the exam info
 * payload.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ExamInfoRequest
import com.draremex.saas.exam.net.responsebean.ExamInfoNetData

suspend fun ExamAPI.Companion.getExamInfoNew(examId: Long): BaseJson<ExamInfoNetData> =
    instance.getExamInfoNew(ExamInfoRequest(examId))
