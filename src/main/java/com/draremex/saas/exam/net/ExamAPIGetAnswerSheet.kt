/*
 * Builds an AnswerSheetRequest from loose arguments and sends it through instance, so callers need
 * neither the instance nor the request type.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.AnswerSheetRequest
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

/**
 * Arguments are positional: the first field is always 0, and examLogId, though listed first here,
 * goes tenth, just before exercisePaperId.
 */
suspend fun ExamAPI.Companion.getAnswerSheet(
    examLogId: Long?,
    paperId: Long,
    workFlowId: Long?,
    exerciseMode: Int?,
    businessParam: String?,
    businessType: Int?,
    businessId: Long?,
    doNoneAnswerQuestion: Int?,
    needExtAnswerWhenExistReview: Boolean,
    exercisePaperId: Long?,
): BaseJson<AnswerSheetBean> = instance.getAnswerSheet(
    AnswerSheetRequest(
        0,
        paperId,
        workFlowId,
        exerciseMode,
        businessParam,
        businessType,
        businessId,
        doNoneAnswerQuestion,
        needExtAnswerWhenExistReview,
        examLogId,
        exercisePaperId
    )
)
