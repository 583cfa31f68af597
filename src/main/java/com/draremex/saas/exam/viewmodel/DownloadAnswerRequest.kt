package com.draremex.saas.exam.viewmodel

/**
 * One answer to fetch back from the server: the exam (businessId/businessType), the paper and the
 * question, under the workflow it was answered in and the time it was saved locally.
 */
data class DownloadAnswerRequest(
    var businessId: Long?,
    var businessType: Int?,
    var paperType: Int?,
    var paperId: Long?,
    var questionId: Long?,
    var workFlowId: Long?,
    var timestamp: Long
)
