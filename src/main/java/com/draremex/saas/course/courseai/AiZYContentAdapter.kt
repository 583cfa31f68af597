/*
 * Adapts a list of SummaryBean items to rows inflated from item_ai_zy_1, handing each item and its
 * position to AiZYContentHolder.bind.
 */
package com.draremex.saas.course.courseai

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.SummaryBean

class AiZYContentAdapter : RecyclerView.Adapter<AiZYContentHolder>() {
    private val mList = mutableListOf<SummaryBean>()

    override fun getItemCount(): Int = mList.size

    /**
     * Copies the given list, so later changes to the caller's list do not appear until setList
     * runs again; each call redraws every row.
     */
    fun setList(dataList: List<SummaryBean>) {
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiZYContentHolder {
        val view = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_ai_zy_1) }
        return AiZYContentHolder(view).apply {
            // Holders are marked non-recyclable, so RecyclerView does not reuse them for other
            // positions.
            this.setIsRecyclable(false)
        }
    }


    override fun onBindViewHolder(holder: AiZYContentHolder, position: Int) {
        holder.bind(mList[position], position)
    }
}
