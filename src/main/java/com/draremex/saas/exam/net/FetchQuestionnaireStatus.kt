/*
 * Fetches a questionnaire's status by wrapping surveyId in a QuestionDetailRequest and passing it
 * to ExamAPI.instance.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.QuestionDetailRequest
import com.draremex.saas.exam.net.responsebean.QuestionStatusVO

suspend fun getQuestionnaireStatus(surveyId: Long): BaseJson<QuestionStatusVO>{
   // Uses the same request type as the detail call, filled here with the survey id.
   val request= QuestionDetailRequest(surveyId)
   return ExamAPI.instance.getQuestionnaireStatus(request)
}
