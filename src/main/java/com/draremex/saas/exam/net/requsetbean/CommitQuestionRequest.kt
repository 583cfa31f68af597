/*
 * Groups question answers under one survey id, which defaults to 0.
 */
package com.draremex.saas.exam.net.requsetbean

data class CommitQuestionRequest( var surveyId: Long =0L, var questions: List<CommitQuestionDetail>? = null)
