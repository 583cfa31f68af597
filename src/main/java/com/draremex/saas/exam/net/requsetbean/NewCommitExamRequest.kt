/*
 * examId and submitType are required; terminalType defaults to "android" and workFlowId to -1.
 */
package com.draremex.saas.exam.net.requsetbean

data class NewCommitExamRequest(
    var examId:Long,
    var terminalType:String = "android",
    var submitType:Int,
    var workFlowId :Long = -1
)
