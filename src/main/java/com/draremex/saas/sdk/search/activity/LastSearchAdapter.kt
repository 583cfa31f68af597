/*
 * Shows the activity's mViewModel.lastList as history rows and reads its size and items on each
 * call, so lastList changes appear only after notifyDataSetChanged. Each row is an
 * ItemSearchLastBinding wrapped in the activity's inner LastSearchViewHolder, which needs that
 * activity instance.
 */
package com.draremex.saas.sdk.search.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemSearchLastBinding

class LastSearchAdapter(private val activity: CourseSearchActivity) :
    RecyclerView.Adapter<CourseSearchActivity.LastSearchViewHolder>() {
    override fun getItemCount(): Int {
        return activity.mViewModel.lastList.size
    }

    override fun onBindViewHolder(holder: CourseSearchActivity.LastSearchViewHolder, position: Int) {
        val content = activity.mViewModel.lastList[position]

        holder.bind(content)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): CourseSearchActivity.LastSearchViewHolder {

        val viewBinding = ItemSearchLastBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return activity.LastSearchViewHolder(viewBinding)
    }
}
