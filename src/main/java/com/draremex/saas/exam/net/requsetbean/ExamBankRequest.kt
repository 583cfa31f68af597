/*
 * Paging parameters for an exam bank query: page 1, ten per page by default.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExamBankRequest(
    var currentPage: Int = 1,
    var pageSize: Int = 10
)
