/*
 * Carries the nullable unit, period, type, material and course ids for a study report.
 */
package com.draremex.saas.course.bean

data class ReportStudyParam(
    var unitId: Long?,
    var periodId: Long?,
    var type: Int?,
    var materialId: Long?,
    var courseId: Long?
)
