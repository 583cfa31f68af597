/*
 * Survey status record whose answered, surveyId and title may be null.
 */
package com.draremex.saas.exam.net.responsebean

data class QuestionStatusVO(
    val anonymous: Boolean,
    val answered: Boolean? = false,
    val endDate: String,
    val startDate: String,
    val status: Int,
    val surveyId: Long?=0L,
    val title: String?=null
)
