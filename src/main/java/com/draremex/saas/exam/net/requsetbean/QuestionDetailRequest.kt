/*
 * Carries one required surveyId, which has no default and is never null.
 */
package com.draremex.saas.exam.net.requsetbean

data class QuestionDetailRequest(
   var surveyId:Long
)
