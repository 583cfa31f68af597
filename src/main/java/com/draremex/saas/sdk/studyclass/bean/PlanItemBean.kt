package com.draremex.saas.sdk.studyclass.bean

import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.TrainingPlanStage
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import java.util.HashMap

/**
 * @param isExpire 是否过期
 * @param isShowLearnBtn 是否显示学习按钮(默认显示)
 * @param trainingPlanStageList 学习计划阶段
 * @param materialList 计划中阶段对应的资料
 * @param trainingPlanId 计划id
 */
data class PlanItemBean(
    var trainingPlanStageList: List<TrainingPlanStage>? = null,
    var materialList: HashMap<Long, List<Material>?>,
    var isExpire: Boolean = false,
    var isShowLearnBtn: Boolean = true,
    var trainingPlanId: Long? = null,
    override val itemType: Int = R.layout.item_my_plan_stage_list
) : ICoursePackageItemViewType
