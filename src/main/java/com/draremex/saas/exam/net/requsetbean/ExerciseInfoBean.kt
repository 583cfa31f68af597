/*
 * Only businessType is required; the course fields, businessId and businessParam default to null.
 */
package com.draremex.saas.exam.net.requsetbean

data class ExerciseInfoBean(
    var businessId: Long? = null,
    var businessType: Int,
    var courseId: Long? = null,
    var courseType: Int? = null,
    var businessParam: String? = null
)
