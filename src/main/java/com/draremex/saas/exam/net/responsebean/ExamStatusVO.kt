package com.draremex.saas.exam.net.responsebean

/**
 * exam status vo
 */
data class ExamStatusVO(
    val paperId: Long = 0,
    val status: Int = 0,
    val workFlowId: Long = 0,
    val examLogId: Long = 0,
    var remainingTime: Int? = null
)
