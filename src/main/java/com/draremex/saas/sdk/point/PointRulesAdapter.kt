/*
 * Shows each rule string as one row of a RecyclerView, using its own copy of the list set through
 * setList.
 */
package com.draremex.saas.sdk.point

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R

class PointRulesAdapter : RecyclerView.Adapter<PointRulesHolder>() {
    private val mList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRulesHolder {
        // Rows are inflated from item_point_range_string and wrapped in PointRulesHolder, which
        // binds the text view.
        val view = with(MDUtil) { parent.inflate<View>(parent.context, R.layout.item_point_range_string) }
        return PointRulesHolder(view)
    }

    override fun onBindViewHolder(holder: PointRulesHolder, position: Int) {
        val item = mList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = mList.size


    /**
     * Replaces the whole list and redraws every row; later changes to the caller's list are not
     * seen here.
     */
    fun setList(dataList: List<String>) {
        mList.clear()
        mList.addAll(dataList)
        this.notifyDataSetChanged()
    }

}
