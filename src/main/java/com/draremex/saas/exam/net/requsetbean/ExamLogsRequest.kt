/*
 * Carries the exam id whose logs are requested, defaulting to 0.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamLogsRequest(var examId:Long = 0)
