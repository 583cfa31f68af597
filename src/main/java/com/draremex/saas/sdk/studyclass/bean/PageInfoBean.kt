/*
 * Holds one page of results: paging counters plus a payload of type T.
 */
package com.draremex.saas.sdk.studyclass.bean

data class PageInfoBean<T>(
    var currentPage: Int? = 0,
    var pageSize: Int? = 0,
    var totalCount: Int? = 0,
    var totalPage: Int? = 0,
    var data: T? = null
)
