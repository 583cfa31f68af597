/*
 * Wraps one page of ClockInBean items with nullable paging counters, all null by default.
 */
package com.draremex.saas.sdk.home.bean

class ClockInNetData {
    var currentPage: Int? = null
    var data:List<ClockInBean>? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
}
