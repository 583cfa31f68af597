/*
 * Feeds the rows of an MPStageListViewHolder's list to a RecyclerView, choosing a layout and a
 * holder class by each item's itemType. Each element of owner.list is cast to IItemTypeByMyPlan
 * both when the view type is reported and when it is bound, so an element that doesn't implement
 * it throws ClassCastException. Type 0 builds a stage row, 1 a data row and any other value a
 * bottom row, and binding is handed to the holder's bind with the position.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBottomBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageBinding

internal class MPStageListAdapter(
    private val owner: MPStageListViewHolder
) : RecyclerView.Adapter<MPStageListViewHolder.BaseMyPlanDataViewHolder>() {

    override fun getItemCount(): Int {
        return owner.list.size
    }

    override fun getItemViewType(position: Int): Int {
        return (owner.list[position] as MPStageListViewHolder.IItemTypeByMyPlan).itemType
    }

    override fun onBindViewHolder(holder: MPStageListViewHolder.BaseMyPlanDataViewHolder, position: Int) {
        holder.bind(owner.list[position]
                as MPStageListViewHolder.IItemTypeByMyPlan, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MPStageListViewHolder.BaseMyPlanDataViewHolder {
        return when (viewType) {
            0 -> {
                val binding: ItemMyPlanStageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_my_plan_stage,
                    parent,
                    false
                )
                // Holders are built as owner.X(binding), that is, as inner classes of the owner,
                // so they can reach its state.
                owner.StageMyPlanViewHolder(binding)
            }
            1 -> {
                // Channel-specific holder; falls back to the default data holder
                (channel(null, null, {
                    val binding: ItemMyPlanDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_plan_data,
                        parent,
                        false
                    )
                    owner.NcmeMyPlanViewHolder(binding)
                }) as MPStageListViewHolder.NcmeMyPlanViewHolder?) ?: run {
                    // Both branches inflate the same item_my_plan_data layout and only the holder
                    // class differs; this branch runs when channel returns null.
                    val binding: ItemMyPlanDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_my_plan_data,
                        parent,
                        false
                    )
                    owner.DataMyPlanViewHolder(binding)
                }
            }
            else -> {
                // Any viewType other than 0 or 1, for example 2 or -1, gets the bottom layout.
                val binding: ItemMyPlanDataBottomBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_my_plan_data_bottom,
                    parent,
                    false
                )
                owner.BottomMyPlanViewHolder(binding)
            }
        }
    }
}
