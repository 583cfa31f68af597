/*
 * A mutable course progress record; courseType defaults to -1 while progress and both counters
 * start at zero.
 */
package com.draremex.saas.core.commonBean

data class CourseProgressBean(
    var completed: Boolean = false,
    var courseId: Long = 0,
    var courseType: Int = -1,
    var progress: Float = 0.0f,//学习进度
    var completeCourse: Int = 0,
    var totalCourse: Int = 0

)
