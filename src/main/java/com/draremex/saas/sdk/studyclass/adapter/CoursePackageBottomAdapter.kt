/*
 * Lists certification and outstanding rows of a course package in a RecyclerView, taking the given
 * items in order with no filtering and no bottom title. Each row's itemType is inflated as its
 * layout and mapped to one of two holders, which receive the row on bind.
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
import com.draremex.saas.sdk.studyclass.adapter.viewholder.MPCertificationViewHolder
import com.draremex.saas.sdk.studyclass.adapter.viewholder.OutStandingViewHolder

import java.util.ArrayList

class CoursePackageBottomAdapter : RecyclerView.Adapter<BaseCoursePackageViewHolder>() {
    private var listener: IItemOnClickListener? = null
    var onEx: ((isExClick: Boolean) -> Unit)? = null
    private val dataList: MutableList<ICoursePackageItemViewType> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * @param list 数据列表，原样全部加入
     */
    fun setData(list: List<ICoursePackageItemViewType>?, isNeedBottom: Boolean = true, isNeedStageList: Boolean = true) {
        // Old rows are dropped first, so a null list leaves the adapter empty.
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }

        // A full refresh, since the new list has no relation to the old one.
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: IItemOnClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseCoursePackageViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCoursePackageViewHolder {
        // Inflates the layout id carried as viewType; a null binding makes the cast below throw.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent,false)

        // Only certification and outstanding layouts are handled; any other itemType in setData's
        // list throws IllegalArgumentException here.
        return when (viewType) {
            R.layout.item_my_plan_certification ->
            {MPCertificationViewHolder(binding as ItemMyPlanCertificationBinding)}

            R.layout.item_my_plan_outstanding ->
                OutStandingViewHolder(binding as ItemMyPlanOutstandingBinding)


            else -> throw IllegalArgumentException("Type not supported")
        }
    }
}
