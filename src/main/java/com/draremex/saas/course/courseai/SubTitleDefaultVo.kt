/*
 * Timing fields are nullable Longs defaulting to -1; only type must be supplied.
 */
package com.draremex.saas.course.courseai

data class SubTitleDefaultVo(
    var type : Int,
    var startTime: Long? = -1,
    var endTime: Long? = -1,
    var previousEndTime: Long? = -1,
    var nextStartTime: Long? = -1
)
