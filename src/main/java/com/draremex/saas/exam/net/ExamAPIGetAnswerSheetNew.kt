/*
 * Wraps examId and the optional workFlowId in an AnswerSheetRequestNew and forwards it through
 * instance, returning the answer sheet.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.AnswerSheetRequestNew
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

suspend fun ExamAPI.Companion.getAnswerSheetNew(examId: Long, workFlowId: Long?): BaseJson<AnswerSheetBean> =
    instance.getAnswerSheetNew(AnswerSheetRequestNew(examId, workFlowId))
