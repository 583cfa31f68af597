/*
 * Holds one page of course entries with its paging counters, as returned by getListVisibleCourse.
 */
package com.draremex.saas.sdk.findclass.bean

data class CategoryBean(
    var currentPage: Int = 0,
    var data: List<CategoryItemBean>? =null,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var error: String = ""
)
