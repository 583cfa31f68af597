/*
 * Mutable record of one training plan stage with its dates, order, materials and course completion
 * counts.
 */
package com.draremex.saas.core.commonBean

import com.draremex.saas.core.newFeature.ex.empty

/**
 * Every field has a default, so it can be built with no arguments; only materialList can be null,
 * and both dates are strings.
 */
data class TrainingPlanStage(
        var briefIntroduction: String = "",
        var endDate: String = "",
        var materialList: List<Material>? = null,
        var seq: Int = 0,
        var startDate: String = "",
        var trainingPlanStageId: Long = 0,
        var trainingPlanStageName: String = "",
        var totalFinishCourseNumber: Int = 0,
        var totalCourseNumber: Int = 0,
        var searchKey: String = empty
)
