/*
 * Drives the study-class home list by mapping each IItemViewType to one of six holder classes,
 * chosen by the layout ID in itemType. setData copies the items, adds a no-data row when exactly
 * one item is present, and refreshes the whole list. onCreateViewHolder inflates the layout by ID
 * and wraps it in the matching holder. The today-live, my-plan and my-course holders also receive
 * the parent context and the listener. onBindViewHolder forwards each item to its holder's
 * setData.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyClassBannerBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassMyCourseBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassMyPlanBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassNoDataBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassPortalBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassTodayLiveBinding

class StudyClassAdapter : RecyclerView.Adapter<BaseStudyClassViewHolder>() {

    private val dataList = mutableListOf<IItemViewType>()
    private var listener: ISCItemListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }


    /**
     * Worked example: one banner item becomes [banner, no-data], so the size goes from 1 to 2. A
     * null or empty list stays empty and gets no no-data row, and lists of two or more items get
     * none either.
     */
    fun setData(list: List<IItemViewType>?) {
        dataList.clear()
        if (list != null) {
            list.forEach { dataList.add(it) }
        }

        // With only a single item, append a "no data" placeholder row
        if (dataList.size == 1){
            // This anonymous item carries only an itemType, which routes it to SCNoDataViewHolder.
            // That holder receives the object itself in setData.
            dataList.add(object :IItemViewType{
                override val itemType: Int
                    get() = R.layout.item_study_class_no_data
            })
        }

        notifyDataSetChanged()
    }

    /**
     * The listener is passed to holders only when they are created in onCreateViewHolder. Holders
     * that already exist keep the listener they were built with.
     */
    fun setListener(listener: ISCItemListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: BaseStudyClassViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseStudyClassViewHolder {

        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)

        // viewType is the layout ID returned by getItemViewType. Inflation happens before this
        // branch, so each cast below assumes the layout and the binding class correspond.
        return when (viewType) {
            R.layout.item_study_class_banner -> {
                SCBannerViewHolder(binding as ItemStudyClassBannerBinding)
            }
            R.layout.item_study_class_portal -> {
                SCPortalViewHolder(binding as ItemStudyClassPortalBinding)
            }
            R.layout.item_study_class_today_live -> {
                SCTodayLiveViewHolder(
                    parent.context,
                    listener,
                    binding as ItemStudyClassTodayLiveBinding
                )
            }
            R.layout.item_study_class_my_plan -> {
                SCMyPlanViewHolder(
                    parent.context,
                    listener,
                    binding as ItemStudyClassMyPlanBinding
                )
            }
            R.layout.item_study_class_my_course -> {
                SCMyCourseViewHolder(
                    parent.context,
                    listener,
                    binding as ItemStudyClassMyCourseBinding
                )
            }
            R.layout.item_study_class_no_data -> {
                SCNoDataViewHolder(parent.context,binding as ItemStudyClassNoDataBinding)
            }
            else -> throw IllegalArgumentException("Type not supported")
        }

    }
}
