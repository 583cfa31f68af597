/*
 * Binds one module row of a stage tree: the holder reads a TreeNode whose data is a
 * StageModuleBean and sets text, icons, rounded backgrounds, shadows, margins and a progress
 * label. These choices depend on whether the node is expanded, whether it is last among its
 * siblings, and whether the holder is in search mode. Taps on the expand area go to the lambda
 * passed to bindData, and the download button goes to the optional listener.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStageModuleBinding
import com.draremex.saas.sdk.studyclass.adapter.IItemOnClickListener
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder

class StageModuleHolder(
    private val binding: ItemStageModuleBinding,
    var isSearch: Boolean = false,
) : BaseStageHolder(binding.root) {

    /**
     * Optional; while it is null, download taps do nothing.
     */
    var listener: IItemOnClickListener? = null
    override fun bindData(data: TreeNode, click: (Boolean) -> Unit) {
        binding.llEx.setOnClickListener {
            // Nodes without children ignore the tap, and the lambda receives the current expanded
            // state, not the toggled one.
            if (data.children.size > 0) {
                click.invoke(data.expandChildren)
            }
        }
        binding.llDown.throttleClick {
            // A missing bean or material gives null ids, which are passed through orZero before
            // the call.
            listener?.onClickDownload(
                ((data.data as? MPStageListViewHolder.StageModuleBean)?.materialBean?.moduleId).orZero(),
                ((data.data as? MPStageListViewHolder.StageModuleBean)?.materialBean?.trainingPlanStageId).orZero()
            )
        }
        binding.tvModuleExpandCollapse.text = if (data.expandChildren) "收起" else "展开"
        binding.bottomLine.visibility = if (data.expandChildren) View.VISIBLE else View.GONE
        val iconId = if (data.expandChildren) {
            R.drawable.ic_stage_module_collapse
        } else {
            R.drawable.ic_stage_module_expand
        }
        binding.tvModuleExpandCollapse.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconId, 0)


        // The right corners are rounded only for an expanded row outside search. For example, an
        // expanded row that is not in search gets 4dp on all four corners, while any search row
        // gets square right corners.
        binding.vBg.background = Color.parseColor("#266076ff").getRoundedShape(topLeft = 4.dpInt.toFloat(), bottomLeft = 4.dpInt.toFloat(),
            topRight = ((if (!isSearch)
                if (data.expandChildren)
                4.dpInt else 0
            else 0)).toFloat(), bottomRight = ((if (!isSearch)
            if (data.expandChildren)
            4.dpInt else 0
        else 0)).toFloat())
        // The grey strip mirrors the tinted one: its right corners are 4dp when collapsed and
        // square when expanded, and its left corners are always square.
        binding.vBg1.background = Color.parseColor("#F7F7F7").getRoundedShape(topLeft = 0f, bottomLeft = 0f,
            topRight = ((if (data.expandChildren)
                0 else 4.dpInt)).toFloat(), bottomRight = ((if (data.expandChildren)
            0 else 4.dpInt)).toFloat())

        // The download button shows only for an expanded row outside search.
        binding.llDown.visibility =  if (isSearch) View.GONE else if (data.expandChildren) View.VISIBLE else  View.GONE
        // -1 when there is no parent list, so a node without siblings counts as the last one
        val index = data.father?.children?.indexOf(data) ?: -1
        val size = data.father?.children?.size ?: 0
        val isLastMa = index == size - 1
        binding.root.setBackgroundResource(
            if (data.father?.data is MPStageListViewHolder.StageBean) {
                if (isLastMa) if (data.expandChildren) R.drawable.shadow_middle_rect_side else  R.drawable.shadow_data_bottom_corner  else R.drawable.shadow_middle_rect_side
            } else {
                // Under any other parent, the first module gets the top-corner shadow, except that
                // an only child that is collapsed gets shadow_data_r8.
                if (data.father?.children?.indexOf(data) == 0) {
                    if (data.father?.run { children?.size == 1 } == true) if (data.expandChildren) R.drawable.shadow_stage_top_corner  else R.drawable.shadow_data_r8 else R.drawable.shadow_stage_top_corner
                } else {
                    if (isLastMa) if (data.expandChildren) R.drawable.shadow_middle_rect_side else  R.drawable.shadow_data_bottom_corner else R.drawable.shadow_middle_rect_side
                }
            }
        )
        // Only the bottom margin is changed here; start, top and end keep their current values.
        var params = binding.vBg.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            params.marginStart,
            params.topMargin,
            params.marginEnd,
            0
        )

        params = binding.vBg1.layoutParams as ViewGroup.MarginLayoutParams
        // A 16dp bottom gap is added only to a last module that is collapsed.
        params.setMargins(
            params.marginStart,
            0,
            params.marginEnd,
            if (isLastMa && !data.expandChildren)  16.dpInt else 0
        )
        params = binding.bottomGone.layoutParams as ViewGroup.MarginLayoutParams
        // bottomGone gets a 16dp gap only when the row is last and has no children.
        params.setMargins(
            params.marginStart,
            0,
            params.marginEnd,
            if (isLastMa && data.children.size == 0)  16.dpInt else 0
        )


        (data.data as? MPStageListViewHolder.StageModuleBean)?.let {
            binding.module = it
            binding.executePendingBindings()
            binding.tvModuleExpandCollapse.visibility =
                if (it.materialBean?.childMaterialList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // Without statistics, the label reads 0 over the child count. With statistics,
            // finishTotalCourse 3 and a null totalCount over 5 children give "3/5".
            val process = if (it.statistics == null) {
                "0/${data.children.size}"
            } else "${it.statistics?.finishTotalCourse ?: 0}/${it.statistics?.totalCount ?: data.children.size}"
            val spanProcess = SpannableString(process)
            // The span runs from the slash to the end, so "/5" is drawn at 0.8 size next to a
            // full-size "3".
            spanProcess.setSpan(
                RelativeSizeSpan(0.8f),
                spanProcess.indexOf("/"),
                spanProcess.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvModuleProgress.text = spanProcess
            binding.tvModuleProgress.visibility = if (isSearch) View.GONE else View.VISIBLE
        }
    }

}
