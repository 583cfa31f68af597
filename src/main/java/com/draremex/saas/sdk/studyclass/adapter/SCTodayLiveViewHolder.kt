/*
 * Shows the today-live row of the study-class list as a nested vertical RecyclerView. When setData
 * runs, it attaches an inner adapter and a LinearLayoutManager to binding.todayLiveRecycler. The
 * inner adapter inflates item_study_class_data rows, wraps each in LivingViewHolder and calls bind
 * for each position.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemStudyClassDataBinding
import com.draremex.saas.sdk.databinding.ItemStudyClassTodayLiveBinding

class SCTodayLiveViewHolder(
    private val context: Context?,
    val listener: ISCItemListener?,
    val binding: ItemStudyClassTodayLiveBinding
) :
    BaseStudyClassViewHolder(binding.root) {

    val list = mutableListOf<IItemViewType>()

    /**
     * The adapter is built lazily once per view holder, so every later setData call re-attaches
     * the same instance instead of creating a new one.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<LivingViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): LivingViewHolder {
                return LivingViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_study_class_data,
                        parent,
                        false
                    )
                )
            }

            override fun getItemCount(): Int {
                // The count is fixed, so the inner list always has three rows, whatever item the
                // outer row receives.
                return 3
            }

            override fun onBindViewHolder(holder: LivingViewHolder, position: Int) {
                holder.bind()
            }
        }
    }

    override fun setData(data: IItemViewType) {
        binding.todayLiveRecycler.adapter = adapter
        // A fresh LinearLayoutManager is set on every bind of the outer row, and it lays the inner
        // rows out vertically.
        binding.todayLiveRecycler.layoutManager = LinearLayoutManager(context)
    }


    /**
     * This is an inner class, so it can reach the outer holder's members. Its binding is typed
     * loosely, so bind checks the concrete binding class before using it.
     */
    inner class LivingViewHolder(private val holderBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {

        fun bind() {
            if (holderBinding is ItemStudyClassDataBinding) {
            }
        }
    }

}
