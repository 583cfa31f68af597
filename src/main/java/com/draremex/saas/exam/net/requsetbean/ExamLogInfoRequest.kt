/*
 * Wraps one exam log id for a log detail request.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamLogInfoRequest(var examLogId: Long)
