/*
 * Holds one course entry from CategoryBean.data, with its category, its enrollment count and
 * whether the user has enrolled.
 */
package com.draremex.saas.sdk.findclass.bean

data class CategoryItemBean(
    var categoryId: Long = 0,
    var categoryName: String = "",
    var courseId: Long = 0,
    var courseName: String = "",
    var courseType: Int = 0,
    var coverUrl: String = "",
    var createdDate: String = "",
    var enrollNum: Int = 0,
    var ext: String = "",
    var hadEnroll: Boolean = false
)
