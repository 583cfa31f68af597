/*
 * Mutable view state for a course's AI material: the material id, two comment-permission flags,
 * summary entries and a subtitle file URL.
 */
package com.draremex.saas.course.api

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.course.bean.SummaryBean

class AiAboutInfoViewData() {
    var id:Long = -1//课程资料id
    var canCommentSubtitle:Boolean = false
    var canCommentSummary:Boolean = false
    lateinit var summary:List<SummaryBean>
    var subTitleFileUrl: String = empty
    init {
        summary= mutableListOf()
    }
}
