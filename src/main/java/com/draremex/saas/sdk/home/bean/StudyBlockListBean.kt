/*
 * One page of study blocks with paging counters and a route; every field defaults to zero or
 * empty.
 */
package com.draremex.saas.sdk.home.bean

data class StudyBlockListBean(
    var currentPage: Int = 0,
    var pageSize: Int = 0,
    var totalCount: Int = 0,
    var totalPage: Int = 0,
    var route: Int = 0,
    var data: List<StudyBlockBean> = listOf(),
)
