/*
 * Holds one page of QaContentBean items with paging counts, every field defaulting to null.
 */
package com.draremex.saas.qa.repository.bean

data class QaContentPageBean(
    val currentPage: Int? = null,
    val data: List<QaContentBean>? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val totalPage: Int? = null
)
