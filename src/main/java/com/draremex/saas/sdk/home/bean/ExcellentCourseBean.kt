/*
 * Pairs a list of Plants with a more flag, defaulting to an empty list and false.
 */
package com.draremex.saas.sdk.home.bean

data class ExcellentCourseBean(
    var plans: List<Plants>? = listOf(),
    var more: Boolean? = false
)
