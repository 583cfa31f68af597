/*
 * Shows a plan's training stages as a nested vertical list inside one row of a course-package list
 * in search. setData attaches a lazily built SearchStageAdapter, wraps each stage in a StageBean,
 * then passes the adapter the expired flag, the stages and the plan id, in that order.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager

import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.stage.SearchStageAdapter
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean

/*
 * 搜索用
 * @param listener 子项点击监听事件
 */
class SearchStageListHolder(val listener: IItemOnClickListener?,
                            val binding: ItemMyPlanStageListBinding,
                            val defaultOpenAllNode : Boolean = false) : BaseCoursePackageViewHolder(binding.root) {

  /**
   * Built on first use and kept for the holder's life, so every later setData on a recycled holder
   * feeds the same adapter and root node.
   */
  private val adapter: SearchStageAdapter by lazy {
    val rootNode: TreeNode = TreeNode(null, expandChildren = true)
    val context = binding.root.context
    val globalListener = listener
    SearchStageAdapter(rootNode, context, globalListener, defaultOpenAllNode)
  }

  override fun setData(data: ICoursePackageItemViewType) {
    // These run before the type check, so a non-plan item still leaves the adapter attached; each
    // bind installs a new layout manager.
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    // Only plan items carry stages
    val bean = data as? PlanItemBean ?: return
    // A null stage list still reaches addStages, as an empty list.
    val list = bean.trainingPlanStageList?.map {
      MPStageListViewHolder.StageBean(it)
    } ?: emptyList()
    val expired = bean.isExpire
    adapter.expired = expired
    adapter.addStages(list)
    // A missing plan id is sent as 0.
    adapter.getCourseQuantityStatistics(bean.trainingPlanId ?: 0)
  }
}
