/*
 * Holds one study item for the home list as a mutable data class whose fields all have defaults,
 * and tells HomeAdapter which row layout to use.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.sdk.home.adapter.HomeAdapter

/**
 * Only updateToText and siteType are nullable; siteType still defaults to 0 rather than null.
 */
data class StudyBlockBean(
    var typeText: String = "",
    var typeColor: String = "",
    var title: String = "",
    var image: String = "",
    var labels: List<String> = emptyList(),
    var certificateLabel: Boolean = false,
    var expired: Boolean = false,
    var category: String = "",
    var timeRange: String = "",
    var timeRangeShort:String="",
    var addressName: String = "",
    var linkName: String = "",
    var linkUrl: String = "",
    var status: String = "",
    var parentType: String = "",
    var type: String = "",
    var checkTextSub: String = "",
    var checkTextMain: String = "",
    var progress: Int = 0,
    var checkType: Int = 0,
    var id: Long = 0,
    var parentId: Long = 0,
    var updateToText: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var siteType: Int? = 0
) : HomeListBean {
    /**
     * Returns one fixed constant whatever the field values are, so every StudyBlockBean uses the
     * to-do-list row type.
     */
    override fun getViewType(): Int = HomeAdapter.VIEW_TYPE_TODOLIST
}
