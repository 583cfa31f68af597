/*
 * Pairs a nullable WrongCategoryBean list with a total defaulting to 0.
 */
package com.draremex.saas.exam.net.responsebean

data class QuestionMarkBean(
    var categoryList: List<WrongCategoryBean>? = null,
    var total: Int? = 0
)
