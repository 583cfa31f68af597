/*
 * Monitor confirm result; defaults to no submit and zero counts.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamMonitorConfirmBean(
    var needSubmit: Boolean = false,
    var remainingNum: Int = 0,
    var usedNum: Int = 0
)
