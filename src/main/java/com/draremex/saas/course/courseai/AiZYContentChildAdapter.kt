/*
 * Adapts a list of SummaryBean items to rows inflated from item_ai_zy_2, with
 * AiZYContentChildHolder.bind drawing each item at its position.
 */
package com.draremex.saas.course.courseai

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.course.R
import com.draremex.saas.course.bean.SummaryBean

class AiZYContentChildAdapter : RecyclerView.Adapter<AiZYContentChildHolder>() {
    private val mList = mutableListOf<SummaryBean>()

    override fun getItemCount(): Int = mList.size

    /**
     * Replaces the contents with a copy of dataList; an empty list clears the rows, and every call
     * redraws all of them.
     */
    fun setList(dataList: List<SummaryBean>) {
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiZYContentChildHolder {
        val view = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_ai_zy_2) }
        return AiZYContentChildHolder(view).apply {
            // Marking holders non-recyclable stops RecyclerView from reusing a row's view for
            // another position.
            this.setIsRecyclable(false)
        }
    }


    override fun onBindViewHolder(holder: AiZYContentChildHolder, position: Int) {
        holder.bind(mList[position], position)
    }
}
