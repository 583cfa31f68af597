/*
 * Holds one recently studied video whose fields are all nullable and default to zero, an empty
 * string or null, is Serializable, and can sit in HomeListBean lists.
 */
package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.sdk.home.bean.HomeListBean
import java.io.Serializable

/**
 * 最近学习视频 bean
 */
data class RecentVideoBean constructor(
    var resourceId: Long? = 0,
    var resourceType: Int? = 0,
    var title: String? = "",
    var duration: Long? = 0,
    var durationStr: String? = "",    //课程时长
    var linkUrl: String? = "",
    var categoryId: Int? = 0,
    var categoryName: String? = "",
    var image: String? = "",
    var progressBean: CourseProgressBean? = null
) : Serializable, HomeListBean {

    /**
     * Returns the constant 10 as this item's view type for HomeListBean.
     */
    override fun getViewType(): Int {
        return 10
    }
}
