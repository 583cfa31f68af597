/*
 * Generic RecyclerView adapter that keeps rows in a lazily created list. It can append rows or
 * replace all of them, sending the matching change notification each time, and it exposes a click
 * callback for subclasses to wire up.
 */
package com.draremex.saas.exam.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * describe 抽象类Adapter
 */
abstract class BaseRecyclerAdapter<D, T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    val datas: ArrayList<D> by lazy { ArrayList() }
    var onItemClick: ((View, position: Int) -> Unit)? = null

    /**
     * Does nothing by default; subclasses override it to update one row in place.
     */
    open fun refreshItem(item: D, position: Int) {}

    fun addDatas(list: List<D>) {
        val startSize = this.datas.size
        this.datas.addAll(list)
        // Only the appended range is announced, starting at the old size. For example, with 3
        // existing rows and 2 new ones, positions 3 and 4 are inserted.
        notifyItemRangeInserted(startSize, list.size)
    }

    fun clearAndAddDatas(list: List<D>) {
        this.datas.clear()
        this.datas.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): D? {
        // An out-of-range position yields null instead of throwing.
        return if (position in datas.indices) datas[position] else null
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
