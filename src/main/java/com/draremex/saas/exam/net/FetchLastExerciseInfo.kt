/*
 * Fetches the last exercise info by packing the caller's arguments into an ExerciseInfoBean and
 * sending it through ExamAPI.instance.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ExerciseInfoBean
import com.draremex.saas.exam.net.responsebean.LastExerciseInfoBean

// -10 for businessId and -1 for courseId / courseType mean "not set" and are sent as null
suspend fun getLastExerciseInfo(
    businessId: Long,
    businessType: Int,
    courseId: Long,
    courseType: Int,
    categoryId: String
): BaseJson<LastExerciseInfoBean> {
    // Arguments are passed to ExerciseInfoBean by position, so their order matters. businessType
    // and categoryId always go through unchanged. For example, courseId -1 with courseType 3 sends
    // null and 3.
    val request = ExerciseInfoBean(
        if (businessId == -10L) null else businessId,
        businessType,
        if (courseId == -1L) null else courseId,
        if (courseType != -1) courseType else null,
        categoryId
    )
    return ExamAPI.instance.getLastExerciseInfo(request)
}
