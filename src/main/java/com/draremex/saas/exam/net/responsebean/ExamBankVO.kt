/*
 * Holds one page of question banks plus the counters for paging through them.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamBankVO(
    val currentPage: Int,
    val data: List<ExamBankDetail>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
