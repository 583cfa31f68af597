package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.TrainingPlanStage
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBottomBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.bean.ModuleStatisticsBean
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean
import com.draremex.saas.sdk.studyclass.bean.StageStatisticsBean
import com.draremex.saas.sdk.studyclass.viewmodel.MyPlanViewModel
import kotlin.math.floor

/**
 * 我的培训计划的阶段列表：阶段行后跟它的资料行（兄弟类 YHMPStageListViewHolder 的通用渠道版本）。
 * 行的 bean 也被阶段树（adapter/stage）使用。
 */
class MPStageListViewHolder(
    val viewModel: MyPlanViewModel,
    val listener: IItemOnClickListener?,
    val binding: ItemMyPlanStageListBinding
) : BaseCoursePackageViewHolder(binding.root) {

    private val colorList = arrayListOf(-0x9f8901, -0xd43728, -0x4ca5, -0x857d54, -0xcc8801, -0xd8d8ab)
    private var isExpire = false
    private var stageCount = 0

    /** 扁平的行列表：阶段行后跟它已展开的资料行 */
    val list = mutableListOf<IItemTypeByMyPlan>()

    private val adapter by lazy { MPStageListAdapter(this) }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: ICoursePackageItemViewType) {
        if (data !is PlanItemBean) return
        isExpire = data.isExpire
        list.clear()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        val stages = data.trainingPlanStageList ?: emptyList()
        stageCount = stages.size
        stages.forEachIndexed { index, stage ->
            val stageBean = StageBean(stage, index = index)
            list.add(stageBean)
            data.materialList[stage.trainingPlanStageId]?.let { materials ->
                stageBean.isOpen = true
                materials.forEachIndexed { i, m ->
                    list.add(DataBean(m, isLast = i == materials.lastIndex, stageIndex = index, expire = isExpire))
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun stageColor(index: Int) = colorList[index % colorList.size]

    interface IItemTypeByMyPlan {
        companion object {
            const val TYPE_STAGE = 0
            const val TYPE_DATA = 1
        }

        val itemType: Int
    }

    data class StageBean(
        var stageBean: TrainingPlanStage? = null,
        override val itemType: Int = IItemTypeByMyPlan.TYPE_STAGE,
        var isOpen: Boolean = false,
        var index: Int = 0,
        var empty: Boolean = false,
        var statistics: StageStatisticsBean? = null
    ) : IItemTypeByMyPlan

    /** 模块（资料类型 17），子资料在 materialBean.childMaterialList */
    data class StageModuleBean(
        var materialBean: Material? = null,
        override val itemType: Int = IItemTypeByMyPlan.TYPE_DATA,
        var statistics: ModuleStatisticsBean? = null
    ) : IItemTypeByMyPlan

    data class DataBean(
        var materialBean: Material? = null,
        override val itemType: Int = IItemTypeByMyPlan.TYPE_DATA,
        var isLast: Boolean = false,
        var stageIndex: Int = 0,
        var expire: Boolean = false
    ) : IItemTypeByMyPlan

    abstract class BaseMyPlanDataViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        abstract fun bind(bean: IItemTypeByMyPlan, position: Int)
    }

    inner class StageMyPlanViewHolder(private val holderBinding: ItemMyPlanStageBinding) :
        BaseMyPlanDataViewHolder(holderBinding.root) {
        @SuppressLint("NotifyDataSetChanged")
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {
            if (bean !is StageBean) return
            holderBinding.stageNum.text = (bean.index + 1).toString()
            holderBinding.stageTotalNum.text = "/$stageCount"
            holderBinding.title.text = bean.stageBean?.trainingPlanStageName
            holderBinding.stageBg.setBackgroundColor(stageColor(bean.index))
            holderBinding.explosionBt.text = if (bean.isOpen) "收起" else "展开"
            holderBinding.explosionBt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (bean.isOpen) R.drawable.icon_my_plan_stage_shrink else R.drawable.icon_my_plan_stage_explosion, 0
            )
            holderBinding.root.setOnClickListener {
                bean.isOpen = !bean.isOpen
                viewModel.saveStageMap[bean.stageBean?.trainingPlanStageId ?: 0L] = bean.isOpen
                if (!bean.isOpen) {
                    // 收起：去掉紧跟在阶段行后的资料行
                    val start = list.indexOf(bean) + 1
                    while (start < list.size && list[start] is DataBean) list.removeAt(start)
                    adapter.notifyDataSetChanged()
                    return@setOnClickListener
                }
                viewModel.getStageList(
                    bean.stageBean?.trainingPlanStageId ?: 0L,
                    bean.stageBean?.trainingPlanStageName
                ).observe(holderBinding.root.context as LifecycleOwner) { result ->
                    val materials = result ?: emptyList()
                    val rows = materials.mapIndexed { i, m ->
                        DataBean(m, isLast = i == materials.lastIndex, stageIndex = bean.index, expire = isExpire)
                    }
                    list.addAll(list.indexOf(bean) + 1, rows)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    open inner class DataMyPlanViewHolder(protected val viewBinding: ItemMyPlanDataBinding) :
        BaseMyPlanDataViewHolder(viewBinding.root) {
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {
            if (bean !is DataBean) return
            val m = bean.materialBean
            viewBinding.itemContainer.visibility = if (m == null) View.GONE else View.VISIBLE
            viewBinding.emptyImg.visibility = if (m == null) View.VISIBLE else View.GONE
            if (m == null) return
            val ctx = viewBinding.root.context
            viewBinding.title.text = m.materialName ?: ""
            viewBinding.label.text = when (m.materialType) {
                1 -> "视频"; 2 -> "直播"; 3 -> "练习"; 4 -> "考试"; 5 -> "资料"; 6 -> "问卷"
                8 -> "课程包"; 14 -> "线下培训"; 20 -> "线下课程"; 22 -> "实操作业"; 27 -> "音频"; 28 -> "文档"
                else -> ""
            }
            viewBinding.bottomBar.visibility = if (bean.isLast) View.VISIBLE else View.GONE
            viewBinding.bottomLine.visibility = if (bean.isLast) View.GONE else View.VISIBLE
            val inProgress = !m.completed && m.progress > 0 && m.materialType in listOf(1, 2, 8, 20, 27, 28)
            viewBinding.courseProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
            viewBinding.courseProgress.setProgress(floor(m.progress * 100))
            viewBinding.courseStatus.visibility = if (inProgress || m.materialType == 5) View.GONE else View.VISIBLE
            viewBinding.courseStatus.text = if (m.completed) "已完成" else "待学习"
            viewBinding.courseStatus.setTextColor(
                ContextCompat.getColor(ctx, if (m.completed) R.color.text_second_color else R.color.color_6076FF)
            )
            viewBinding.root.setOnClickListener {
                if (bean.expire) {
                    showToast("该培训计划已经结束，无法继续学习内容")
                } else {
                    val color = String.format("#%06X", stageColor(bean.stageIndex) and 0xFFFFFF)
                    listener?.onClickByType(m.materialType, m, color, null)
                }
            }
        }
    }

    /** ncme 渠道：资料行另外显示讲师，点"讲师介绍"看讲师信息（类型 29） */
    inner class NcmeMyPlanViewHolder(viewBinding: ItemMyPlanDataBinding) : DataMyPlanViewHolder(viewBinding) {
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {
            super.bind(bean, position)
            val m = (bean as? DataBean)?.materialBean ?: return
            val names = m.lecturers?.joinToString("、") { it.lecturerName ?: "" }
            viewBinding.teacherTv.visibility = if (names.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewBinding.teacherIntroduceTv.visibility = viewBinding.teacherTv.visibility
            viewBinding.teacherTv.text = "讲师:$names"
            viewBinding.teacherIntroduceTv.setOnClickListener { listener?.onClickByType(29, m, "", null) }
        }
    }

    inner class BottomMyPlanViewHolder(holderBinding: ItemMyPlanDataBottomBinding) :
        BaseMyPlanDataViewHolder(holderBinding.root) {
        override fun bind(bean: IItemTypeByMyPlan, position: Int) {
        }
    }
}
