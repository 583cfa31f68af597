/*
 * Wraps the exam id, sign time and signature image URL in a StartExamRequest and passes it to
 * ExamAPI's startExamNew call.
 */
package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.StartExamRequest

suspend fun startExamNew(examId: Long, signTime: Long, mSignImageUrl: String) =
    StartExamRequest(
        examId = examId,
        signTime = signTime,
        signImageUrl = mSignImageUrl
    ).run {
        ExamAPI.instance.startExamNew(this)
    }
