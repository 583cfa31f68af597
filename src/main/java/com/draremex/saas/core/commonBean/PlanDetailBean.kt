package com.draremex.saas.core.commonBean

/**
 * 培养方案详情
 */
data class PlanDetailBean(
    var briefIntroduction: String = "",
    var canGetCertificate: Boolean = false,
    var categoryId: Long = 0,
    var categoryName: String = "",
    var certificateTemplate: CertificateTemplate? = null,
    var coverImageUrl: String = "",
    var endDate: String = "",
    var expired: Boolean = false,
    var startDate: String = "",
    var tagList: List<Tag>? = null,
    var totalCourseNumber: Int = 0,
    var totalFinishCourseNumber: Int = 0,
    var trainingPlanId: Long = 0,
    var trainingPlanName: String = "",
    var qualifiedRewardDesc: String? = null,
    var qualifiedStandardDesc: String? = null,
    var trainingPlanStageList: List<TrainingPlanStage>? = null,
    var url: String = "",
    var certificateStatus: Int = -1,
    var excellentStudent: Boolean = false,
    var existGroup: Boolean = false,
    var existPlanPointRule: Boolean = false,
    var projectStageId: Long?,
)
