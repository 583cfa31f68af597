/*
 * Data class for one page of mock-exam entries plus paging counters; data may be null.
 */
package com.draremex.saas.exam.net.responsebean

data class MockExamPageBean(
        var currentPage: Int,
        var pageSize: Int,
        var totalCount: Int,
        var totalPage: Int,
        var data: List<MockExamItemBean>? = null
)
