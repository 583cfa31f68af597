/*
 * Holds one question bank's progress: done and correct counts, overall and for objective questions
 * only, against its total.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamBankDetail(
    val coverImageUrl: String? = "",
    val doneObjectiveQuestion: Int,
    var doneQuestion: Int,
    val id: Long,
    val title: String,
    val totalQuestion: Int,
    val trueObjectiveQuestion: Int,
    val trueQuestion: Int,
)
