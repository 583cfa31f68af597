/*
 * Wraps the id of a single exam for an info request.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamInfoRequest(var examId: Long)
