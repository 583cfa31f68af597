/*
 * Carries a list of survey ids for a request; it stays null unless set.
 */
package com.draremex.saas.exam.net.requsetbean

data class QuestionStatusRequest(
    var surveyIds: List<Long>? = null
)
