/*
 * Start-exam data; examReviewMarked is mutable and left out of data-class equality and copy.
 */
package com.draremex.saas.exam.net.responsebean

data class StartExamVO(
    val paperId: Long,
    val model: Int? = null,
    val workFlowId: Long,
    val examLogId: Long? = null
) {
    public var examReviewMarked: ExamReviewMarkedResp? = null
}
