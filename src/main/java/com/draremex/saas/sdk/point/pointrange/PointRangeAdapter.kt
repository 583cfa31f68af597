package com.draremex.saas.sdk.point.pointrange

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.sdk.R

class PointRangeAdapter : RecyclerView.Adapter<PointRangeHolder>() {

    private val mList = mutableListOf<PointRangeItemBean>()

    /** The most rows shown (the share picture's list shows the top 10). */
    var dataCount = Int.MAX_VALUE

    override fun getItemCount(): Int {
        return minOf(mList.size, dataCount)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to dataList show only after
     * another setList call; every row is then rebound.
     */
    fun setList(dataList: List<PointRangeItemBean>) {
        mList.clear()
        mList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PointRangeHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointRangeHolder {
        val context: Context = parent.context
        // inflate is a member extension of MDUtil, so it needs MDUtil as receiver
        val view = with(MDUtil) { parent.inflate<View>(context, R.layout.item_range_point) }
        return PointRangeHolder(view)
    }
}
