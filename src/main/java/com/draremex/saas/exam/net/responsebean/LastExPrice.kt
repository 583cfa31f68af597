/*
 * Data class of paper, SKU, subject and category ids and names; all nine fields are nullable and
 * default to null.
 */
package com.draremex.saas.exam.net.responsebean

data class LastExPrice(
    var paperStyle: Int? = null,
    var paperId: Long? = null,
    var paperName: String? = null,
    var skuName: String? = null,
    var skuId: Long? = null,
    var subjectName: String? = null,
    var subjectId: Long? = null,
    var categoryId: Long? = null,
    var categoryName: String? = null
)
