/*
 * Turns the rows held by a YHMPStageListViewHolder into views, reading the row list and the holder
 * classes from that owner. A row's itemType picks the layout: a stage header, a plan data row, or
 * a bottom row for any other type. The holders are inner classes of the owner, so they are built
 * through it, and each binds its row together with the row's position.
 */
package com.draremex.saas.sdk.studyclass.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanDataBottomBinding
import com.draremex.saas.sdk.databinding.YhItemMyPlanStageBinding

/**
 * Keeps no copy of the rows; count, type and bind all read owner.list when they are called.
 */
class YHMPStageListAdapter(private val owner: YHMPStageListViewHolder) : RecyclerView.Adapter<YHMPStageListViewHolder.BaseMyPlanDataViewHolder>() {

  override fun getItemCount(): Int {
    return owner.list.size
  }

  override fun getItemViewType(position: Int): Int {
    // The row's itemType comes back as viewType in onCreateViewHolder.
    return owner.list[position].itemType
  }

  override fun onBindViewHolder(holder: YHMPStageListViewHolder.BaseMyPlanDataViewHolder, position: Int) {
    holder.bind(
      owner.list[position],
      position
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YHMPStageListViewHolder.BaseMyPlanDataViewHolder {
    return when (viewType) {
      // stage header
      YHMPStageListViewHolder.IItemTypeByMyPlan.TYPE_STAGE -> {

        // The inflated binding is cast to the concrete class, and the cast throws if the layout
        // produces a different binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          LayoutInflater.from(parent.context),
          R.layout.yh_item_my_plan_stage,
          parent,
          false
        ) as YhItemMyPlanStageBinding
        owner.StageMyPlanViewHolder(binding)
      }

      // plan data row
      YHMPStageListViewHolder.IItemTypeByMyPlan.TYPE_DATA -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          LayoutInflater.from(parent.context),
          R.layout.item_my_plan_data,
          parent,
          false
        ) as ItemMyPlanDataBinding
        owner.DataMyPlanViewHolder(binding)
      }

      else -> {
        // Any type other than stage or data falls back to the bottom layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          LayoutInflater.from(parent.context),
          R.layout.item_my_plan_data_bottom,
          parent,
          false
        ) as ItemMyPlanDataBottomBinding
        owner.BottomMyPlanViewHolder(binding)
      }
    }
  }
}
