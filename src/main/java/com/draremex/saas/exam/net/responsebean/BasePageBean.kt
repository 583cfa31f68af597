/*
 * Generic page wrapper whose paging counters default to zero, while the item list starts as null.
 */
package com.draremex.saas.exam.net.responsebean

class BasePageBean<T> {
    var totalPage: Int = 0
    var totalCount: Int = 0
    var currentPage: Int = 0
    var pageSize: Int = 0
    var data: List<T>? = null
}
