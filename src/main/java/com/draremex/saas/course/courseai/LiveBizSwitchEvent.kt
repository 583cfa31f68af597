/*
 * Carries a summary list, empty by default, and a canCommentSummary flag, false by default.
 */
package com.draremex.saas.course.courseai

import com.draremex.saas.course.bean.SummaryBean

class LiveBizSwitchEvent {

    var list: List<SummaryBean> = listOf()
    var canCommentSummary = false
}
