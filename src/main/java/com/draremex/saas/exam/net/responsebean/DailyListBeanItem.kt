/*
 * One dated list entry, where only answerSheet is mutable and starts as null.
 */
package com.draremex.saas.exam.net.responsebean

data class DailyListBeanItem(
    val businessId: Long? = 0,
    val date: String? = "",
    val title: String? = "",
    val workFlowId: String? = "",
    var answerSheet: AnswerSheetBean? = null
)
