/*
 * Bundles two nullable monitor beans, both null until the creator assigns either one.
 */
package com.draremex.saas.exam.eventbean

import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.net.responsebean.ExamMonitorInfoBean

class CommitToggleEvent {
    var examMonitorConfirmBean: ExamMonitorConfirmBean? = null
    var examMonitorInfoBean: ExamMonitorInfoBean? = null
}
