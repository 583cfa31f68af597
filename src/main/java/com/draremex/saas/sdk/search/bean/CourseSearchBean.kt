/*
 * Holds one page of search results plus paging counters, all nullable and null by default.
 */
package com.draremex.saas.sdk.search.bean

data class CourseSearchBean(
    val currentPage: Int? = null,
    val data: List<SearchInfoBean>? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val totalPage: Int? = null
)
