/*
 * Groups a stage's course totals with its per-module statistics list.
 */
package com.draremex.saas.sdk.studyclass.bean

data class StageStatisticsBean constructor(
    var stageId: Long?, var moduleId: Long?, var totalCount: Int?,
    var finishTotalCourse: Int?, var module: MutableList<ModuleStatisticsBean>?
)
