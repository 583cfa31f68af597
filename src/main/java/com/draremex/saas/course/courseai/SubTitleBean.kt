/*
 * Pairs subtitle text with an integer type; both fields stay mutable after construction.
 */
package com.draremex.saas.course.courseai

data class SubTitleBean(
    var subTitle : String,
    var type : Int
) {
    companion object {
        const val EMPTY = 0
        const val NEED_UPDATE = 1
        const val NO_NEED_UPDATE = 2
    }
}
