/*
 * Holds one user's exam attempt: its times, score, pass flag and status.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamLog(
    var endTime: String,
    var startTime: String,
    var submitTime: String,
    var examId: Long,
    var examLogId: Long,
    var userId: Long, var passed: Int, var score: Float, var markType: Int,var examStatus:Int,
    var announcedResult:Boolean) {

    /**
     * Only passed == 1 counts as a pass; any other value means not passed.
     */
    fun isExamPassed(): Boolean {
        return passed == 1
    }
}
