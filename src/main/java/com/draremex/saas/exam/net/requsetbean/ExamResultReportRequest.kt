/*
 * Holds a single examLogId, which is zero when the caller omits it.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamResultReportRequest(
        var examLogId:Long=0
)
