package com.draremex.saas.exam.net.requsetbean

/**
 * 查看解析
 * @param examLogId
 */
data class CheckAnalysisRequest(var examLogId: Long)
