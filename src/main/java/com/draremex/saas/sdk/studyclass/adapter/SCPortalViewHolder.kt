/*
 * Binds the portal row by wiring four entrance buttons to their screens: all courses, plan list,
 * exam bank and TaroDemoActivity. Each setData call re-sets the listeners without reading data,
 * and the first three launch from this row's context.
 */
package com.draremex.saas.sdk.studyclass.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.draremex.saas.exam.activity.ExamBankActivity
import com.draremex.saas.sdk.databinding.ItemStudyClassPortalBinding
import com.draremex.saas.sdk.studyclass.activity.AllCoursesActivity
import com.draremex.saas.sdk.studyclass.activity.MyPlanListActivity
import com.draremex.saas.sdk.taro.TaroDemoActivity

class SCPortalViewHolder(
    val binding: ItemStudyClassPortalBinding
) : BaseStudyClassViewHolder(binding.root) {
    override fun setData(data: IItemViewType) {
        binding.courseEntrance.setOnClickListener { AllCoursesActivity.startAction(binding.root.context) }
        binding.planEntrance.setOnClickListener { MyPlanListActivity.startAction(binding.root.context) }
        binding.questionEntrance.setOnClickListener {
            ExamBankActivity.startAction(binding.root.context)
        }
        binding.microLecturesEntrance.setOnClickListener {
            // Only the class is passed here, so the launch goes through ActivityUtils rather than
            // this row's context.
            ActivityUtils.startActivity(TaroDemoActivity::class.java)
        }

    }
}
