/*
 * Fetches a questionnaire's detail by wrapping examId in a QuestionDetailRequest and passing it to
 * ExamAPI.instance.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.QuestionDetailRequest
import com.draremex.saas.exam.net.responsebean.QuestionDetailVO

suspend fun getQuestionnaireDetail(examId: Long) : BaseJson<QuestionDetailVO>{
    val request= QuestionDetailRequest(examId)
   return ExamAPI.instance.getQuestionnaireDetail(request)
}
