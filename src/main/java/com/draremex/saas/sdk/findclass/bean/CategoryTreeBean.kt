/*
 * Holds a category node that links to its parent through parentCategoryId and keeps its children
 * untyped.
 */
package com.draremex.saas.sdk.findclass.bean

data class CategoryTreeBean(
    var categoryId: Long = 0,
    var categoryName: String = "",
    var children: List<Any>? = null,
    var deleted: Int = 0,
    var parentCategoryId: Long = 0,
    var sequence: Long = 0
)
