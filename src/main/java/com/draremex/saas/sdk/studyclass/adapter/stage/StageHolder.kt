/*
 * Binds one tree node holding a stage into a card. Its margins, height and corners depend on its
 * place among its siblings and on whether it or the sibling above it is expanded, so consecutive
 * cards overlap. Tapping a non-empty stage reports the node's expanded state to the caller.
 */
package com.draremex.saas.sdk.studyclass.adapter.stage

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.core.ui.TreeNode
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPStageListViewHolder

class StageHolder(private val binding: ItemStageListBinding, var isSearch: Boolean = false) :
    BaseStageHolder(binding.root) {

    /**
     * Cycles through the palette. For example, index 7 gives 7 % 6 = 1, which is the second
     * colour.
     */
    private fun getStageBackgroundByIndex(index: Int): Int {
        val colorIndex = index % bgColorList.size
        return bgColorList[colorIndex]
    }

    override fun bindData(data: TreeNode, click: (Boolean) -> Unit) {
        // Only a non-empty StageBean reacts, and the value passed is the node's expanded state
        // when the tap happens.
        binding.root.setOnClickListener {
            (data.data as? MPStageListViewHolder.StageBean)?.takeIf {
                !it.empty
            }?.run {
                click(data.expandChildren)
            }
        }
        binding.tvStageExpandCollapse.text = if (data.expandChildren) "收起" else "展开"
        binding.tvStageExpandCollapse.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (data.expandChildren) R.drawable.icon_my_plan_stage_shrink else R.drawable.icon_my_plan_stage_explosion,
            0
        )
        (data.data as? MPStageListViewHolder.StageBean)?.run {
            binding.stage = this
            // Applies the new stage to the layout now, before the direct view updates that follow.
            binding.executePendingBindings()
            binding.tvStageName.text = stageBean?.trainingPlanStageName ?: ""
            // The root's layout params must be MarginLayoutParams, or this cast throws.
            val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val parent = data.father
            // True when the node is the last child of its father, and null when there is no father
            // or child list.
            val isLastInRoot = parent?.children?.run {
                //计算 child在父的哪个位子
                val indexChild = indexOf(data)

                //判断是否是最后一个孩子
                indexChild == size - 1
            }

            // True only when the sibling just above this node is expanded. The first child, or a
            // node missing from the list, gives false.
            val isRootLast = parent?.children?.run {
                val indexChild = indexOf(data)
                if (indexChild != 0 && indexChild >= 0 && indexChild <= size - 1) {
                    get(indexChild - 1).expandChildren
                } else {
                    false
                }
            } ?: false

            // The first stage gets no top margin. Later ones pull up under the previous card, by
            // 20dp when that card is expanded and by 24dp otherwise.
            lp.setMargins(
                lp.marginStart,
                if (index == 0) {
                    0
                } else {
                    if (isRootLast) (-20).dpInt else (-24).dpInt
                },
                lp.marginEnd,
                lp.bottomMargin
            )
            // Example: a collapsed middle stage is 74dp tall with a -24dp top margin, while an
            // expanded or last stage is 66dp.
            lp.height = (if (data.expandChildren || isLastInRoot == true) 66 else 74).dpInt
            binding.root.layoutParams = lp

            // The first radius argument is 8dp only for a collapsed last child, and null
            // otherwise.
            binding.vBg.background = getStageBackgroundByIndex(index).getRoundedShape(
                if (isLastInRoot == true && !data.expandChildren) 8.dpInt.toFloat() else null,
                8.dpInt.toFloat(),
                8.dpInt.toFloat()
            )

            val sb = StringBuilder()
            // Missing statistics show as 0, giving "0/0" when both are absent.
            sb.append("${this.statistics?.finishTotalCourse ?: 0}/${this.statistics?.totalCount ?: 0}")
            val progress = SpannableString(sb.toString())
            // Shrinks the slash and total to 80%, so "3/10" keeps only "3" at full size. The slash
            // is always in the text, so indexOf never returns -1 here.
            progress.setSpan(
                RelativeSizeSpan(0.8f),
                progress.indexOf("/"),
                progress.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStageProgress.text = progress
            // The progress count is hidden in search mode.
            binding.tvStageProgress.visibility = if (isSearch) View.GONE else View.VISIBLE
        }
    }
}
