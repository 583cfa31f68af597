/*
 * Holds one question's answer strings and optional attachments; terminalType defaults to
 * "android".
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamQuestionInfo(
    var answer:List<String> ?=null,
    var questionId:Long,
    var terminalType:String="android",
    var attachments:List<AttachmentResp> ?=null
)
