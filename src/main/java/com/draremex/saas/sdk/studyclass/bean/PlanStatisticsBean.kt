/*
 * Course counts for a whole plan, total and finished, plus per-stage statistics.
 */
package com.draremex.saas.sdk.studyclass.bean

data class PlanStatisticsBean(
    var planTotalCourseCount: Int?,
    var planFinishTotalCourseCount: Int?,
    var stage: List<StageStatisticsBean>?
)
