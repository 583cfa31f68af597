/*
 * Feeds a RecyclerView of course-package items. Each item's view type is the layout resource ID it
 * reports through itemType. setData replaces the whole list and refreshes it. onCreateViewHolder
 * inflates the layout named by that ID and picks the holder class by the same ID. onBindViewHolder
 * passes the item to the holder's setData. The listener and defaultOpenAllNode are read only when
 * holders are created, so they must be set before the first layout to reach every row.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemMyPlanCertificationBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanOutstandingBinding
import com.draremex.saas.sdk.databinding.ItemMyPlanStageListBinding
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPCertificationViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.OutStandingViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.SearchStageListHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.StageListHolder

class StageListAdapter : RecyclerView.Adapter<BaseCoursePackageViewHolder>() {

    private val dataList = mutableListOf<ICoursePackageItemViewType>()
    private var listener: IItemOnClickListener? = null
    /**
     * When true, stage-list rows get SearchStageListHolder instead of StageListHolder. A change
     * reaches only holders created after it, because existing holders are recycled.
     */
    var defaultOpenAllNode: Boolean = false
    var onEx: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returning the layout ID lets onCreateViewHolder inflate it directly. An itemType other than
     * the three handled layouts makes onCreateViewHolder throw IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }


    /**
     * A null list leaves the adapter empty. Any non-null list is copied, so later changes to the
     * caller's list do not reach the adapter.
     */
    fun setData(list: List<ICoursePackageItemViewType>?) {
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: IItemOnClickListener){
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseCoursePackageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCoursePackageViewHolder {
        // The binding is inflated without its type being known. Each cast below relies on the
        // layout ID matching its binding class, for example item_my_plan_certification yielding
        // ItemMyPlanCertificationBinding.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)

        return when (viewType) {
            R.layout.item_my_plan_stage_list -> {
                if (this.defaultOpenAllNode) {
                    SearchStageListHolder(listener, binding as ItemMyPlanStageListBinding, defaultOpenAllNode = defaultOpenAllNode)
                } else {
                    StageListHolder(listener, binding as ItemMyPlanStageListBinding, defaultOpenAllNode = defaultOpenAllNode)
                }
            }
            R.layout.item_my_plan_certification -> {
                MPCertificationViewHolder(binding as ItemMyPlanCertificationBinding)
            }
            R.layout.item_my_plan_outstanding -> {
                OutStandingViewHolder(binding as ItemMyPlanOutstandingBinding)
            }
            else -> throw IllegalArgumentException("Type not supported")
        }

    }
}
