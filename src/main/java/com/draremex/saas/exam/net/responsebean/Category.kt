/*
 * Data class for a category's id, name and question count, compared by value.
 */
package com.draremex.saas.exam.net.responsebean

data class Category(
    var categoryId: Int,
    var categoryName: String,
    var questionCount: Int
)
