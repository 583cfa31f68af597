/*
 * Holds the workflow id, the answer record id and the remaining seconds, each null until set.
 */
package com.draremex.saas.exam.net.responsebean

class StartExamNetData {
    var workFlowId: Long? = null //流程id
    var examLogId: Long? = null//答题记录id
    var timeRemainingSeconds: Int? = null //剩余时间（秒）
}
