/*
 * Feeds the recently updated list into a HomeItemAdapter that has both a header and a footer.
 * Adapter position 0 is the header, so list index = position - 1. Clicks record the tapped bean in
 * lastEntry, and updateProgress attaches new progress to a matching bean and redraws its row.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeRecentlyUpdateBinding
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean

class RecentUpdateAdapter(private var list: ArrayList<RecentVideoBean>) : HomeItemAdapter<RecentVideoBean>() {

     /**
      * Set from the row click callback, which RecentUpdateViewHolder calls only when the bean has
      * a linkUrl.
      */
     var lastEntry: RecentVideoBean? = null

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemHomeRecentlyUpdateBinding.inflate(parent.context.layoutInflater, parent, false)
        return RecentUpdateViewHolder(binding)
    }

    override val data: MutableList<RecentVideoBean> get() {
        return list
    }

    override val isHasFooter: Boolean get() {
        return true
    }

    override val isHasHeader: Boolean get() {
        return true
    }

    override val viewType: Int get() {
        return R.layout.item_home_recently_update
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindData("最近更新")
            }
            is RecentUpdateViewHolder -> {
                // position - 1 skips the header row; getOrNull returns null outside the list, so
                // the footer position and stale positions bind nothing.
                list.getOrNull(position - 1)?.let {
                    holder.bindData(it) {
                        lastEntry = it
                    }
                }
            }
            is FooterViewHolder -> {
                // The footer shows footerState as kept by the base adapter.
                holder.bindData(footerState)
            }
        }
    }

    fun updateProgress(progressBean: CourseProgressBean) {
        // Only the first bean whose resourceId equals the progress courseId is updated; with no
        // match nothing changes.
        val recentVideoBean = list.firstOrNull { it.resourceId == progressBean.courseId }
        if (recentVideoBean != null) {
            // The list index is shifted by one for the header, e.g. list index 2 is refreshed at
            // adapter position 3.
            recentVideoBean.progressBean = progressBean
            // update 周边的索引 -> 周边的position
            notifyItemChanged(list.indexOf(recentVideoBean) + if (isHasHeader) 1 else 0)
        }
    }

}
