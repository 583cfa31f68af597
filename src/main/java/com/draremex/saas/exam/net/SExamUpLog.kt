package com.draremex.saas.exam.net

import com.draremex.saas.exam.net.requsetbean.UpLogSeriousExamRequest

/**
 * name is passed unchanged as eventName; no encoding happens here.
 */
suspend fun sExamUpLog(
     examId: Long,
     examLogId: Long,
     name: String
) =
    ExamAPI.instance.seriousExamUpLog(
        UpLogSeriousExamRequest(
            examId = examId,
            examLogId = examLogId,
            eventName = name,
        )
    )
