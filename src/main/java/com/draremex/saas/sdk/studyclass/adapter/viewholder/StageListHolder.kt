/*
 * Shows a plan's training stages as a nested vertical list inside one row of a course-package
 * list. setData attaches a lazily created StageAdapter, maps the plan's stages into StageBean
 * wrappers, then gives the adapter the expired flag, the stage list and the plan id, in that
 * order.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager

import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.BaseCoursePackageViewHolder
import com.draremex.saas.sdk.studyclass.adapter.ICoursePackageItemViewType
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.stage.StageAdapter
import com.draremex.saas.sdk.studyclass.bean.PlanItemBean

/*
 * @param listener 子项点击监听事件
 */
class StageListHolder(val listener: IItemOnClickListener?,
                            val binding: ItemMyPlanStageListBinding,
                            val defaultOpenAllNode : Boolean = false) : BaseCoursePackageViewHolder(binding.root) {

  /**
   * Created once per holder, so rebinding a recycled holder reuses this adapter and its expanded
   * root node.
   */
  private val adapter: StageAdapter by lazy {
    val rootNode: TreeNode = TreeNode(null, expandChildren = true)
    val context = binding.root.context
    val globalListener = listener
    StageAdapter(rootNode, context, globalListener, defaultOpenAllNode)
  }

  override fun setData(data: ICoursePackageItemViewType) {
    // Set before the cast below, so even an item that is not a PlanItemBean leaves the adapter
    // attached.
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
    // Only plan items carry stages
    val bean = data as? PlanItemBean ?: return
    // A null stage list is turned into an empty list rather than skipping addStages.
    val list = bean.trainingPlanStageList?.map {
      MPStageListViewHolder.StageBean(it)
    } ?: emptyList()
    val expired = bean.isExpire

    // Expired is set before the stages are added.
    adapter.expired = expired
    adapter.addStages(list)
    // A null plan id is passed as 0.
    adapter.getCourseQuantityStatistics(bean.trainingPlanId ?: 0)
  }
}
