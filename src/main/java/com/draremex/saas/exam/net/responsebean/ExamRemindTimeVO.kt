/*
 * Carries an exam's elapsed answer time and remaining time, both in seconds.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamRemindTimeVO(
    var testTimeSeconds: Long, // 作答时长（秒）
    var timeRemainingSeconds: Long // 剩余考试时间（秒）
)
