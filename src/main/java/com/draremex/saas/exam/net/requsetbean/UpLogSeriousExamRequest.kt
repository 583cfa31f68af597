/*
 * Reports an event name for one exam and its exam log id together.
 */
package com.draremex.saas.exam.net.requsetbean

data class UpLogSeriousExamRequest(
    /**
     * 考试id
     */
    var examId: Long,
    /**
     * 考试日志id
     */
    var examLogId: Long,
    /**
     * 事件名称
     */
    var eventName: String
)
