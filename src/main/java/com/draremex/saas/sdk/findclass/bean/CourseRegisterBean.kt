/*
 * Mutable data class for one course; every field is nullable and defaulted, so it builds with no
 * arguments, with categoryId, extAttribute, tagList and both qualified descriptions starting as
 * null.
 */
package com.draremex.saas.sdk.findclass.bean

data class CourseRegisterBean(
    var categoryId: Long? = null,
    var categoryName: String? = "",
    var courseId: Long? = 0,
    var courseName: String? = "",
    var courseType: Int? = 0,
    var coverUrl: String? = "",
    var enrollNum: Int? = 0,
    var extAttribute: ExtAttribute? = null,
    var hadEnroll: Boolean? = false,
    var introduction: String? = "",
    var qualifiedRewardDesc: String? = null,
    var qualifiedStandardDesc: String? = null,
    var tagList: List<String>? = null,
    var siteType: Int? = 0
)
