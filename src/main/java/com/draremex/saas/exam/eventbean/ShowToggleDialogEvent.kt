/*
 * Carries a nullable monitor confirm bean and a maxTimes count defaulting to zero.
 */
package com.draremex.saas.exam.eventbean

import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean

/**
 * 显示切屏提示框
 */
class ShowToggleDialogEvent {
    var examMonitorConfirmBean: ExamMonitorConfirmBean? = null
    var maxTimes:Int = 0
}
