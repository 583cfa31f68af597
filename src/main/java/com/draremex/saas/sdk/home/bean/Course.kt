/*
 * Course data class whose nullable text fields default to empty strings and labels to an empty
 * list, so no argument is required.
 */
package com.draremex.saas.sdk.home.bean

data class Course(
    var courseId: String? = "",
    var courseType: Int = 0,
    var typeText: String? = "",
    var typeColor: String? = "",
    var title: String? = "",
    var labels: List<String> = listOf(),
    var linkUrl: String? = "",
    var extension: String? = "",
)
