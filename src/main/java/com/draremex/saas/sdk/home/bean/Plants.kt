/*
 * Holds a titled course group with a link and a course list, rendered as a course item.
 */
package com.draremex.saas.sdk.home.bean

import com.draremex.saas.sdk.home.adapter.HomeAdapter

data class Plants(
    var title: String? = "",
    var category: String? = "",
    var linkUrl: String? = "",
    var courses: List<Course> = emptyList()
) : HomeListBean {
    override fun getViewType(): Int {
        return HomeAdapter.VIEW_TYPE_COURSE
    }
}
