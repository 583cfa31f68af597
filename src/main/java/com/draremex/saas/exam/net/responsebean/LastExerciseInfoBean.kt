/*
 * Mutable data class for one exercise record; every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor.
 */
package com.draremex.saas.exam.net.responsebean

data class LastExerciseInfoBean(
        var businessId: Long = -1L,
        var businessType: Int = -1,
        var courseId: Long = -1L,
        var courseType: Int = -1,
        var paperId: Long = -1L,
        var paperType: Int = -1,
        var reportId: String = "",
        var workFlowId: Long = -1L,
        var businessParam:String = "",
        var exerciseMode:Int? = -1)
