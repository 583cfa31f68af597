/*
 * Holds one material's subtitle file URL, its summaries and flags for whether each can be
 * commented on.
 */
package com.draremex.saas.course.bean

class CourseAboutAiInfoBean {
    var materialId: Long? = null
    var subTitleFileUrl: String? = null
    var summary: List<SummaryBean>? = null
    var canCommentSubtitle: Boolean? = null
    var canCommentSummary: Boolean? = null

}
