/*
 * Base adapter that shows an optional header row, the subclass's data rows and an optional footer
 * row in one list. Subclasses supply the data, one content view type and its holder. This class
 * maps positions to types, builds the header and footer holders, and shifts notify positions by
 * the header offset.
 */
package com.draremex.saas.sdk.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.mathew.slimadapter.ex.loadmore.DefaultLoadMoreFooter
import com.mathew.slimadapter.ex.loadmore.ILoadMoreFooter

abstract class HomeItemAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val data: MutableList<T>
    abstract val viewType: Int
    abstract val isHasHeader: Boolean
    abstract val isHasFooter: Boolean
    /**
     * Setting a state redraws only the last position, which is the footer when isHasFooter is
     * true; with no footer, nothing is notified.
     */
    var footerState = ILoadMoreFooter.Status.LOADING
        set(value) {
            field = value
            if (isHasFooter) {
                notifyItemChanged(itemCount - 1)
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    abstract fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun getItemCount(): Int {
        // For example, a header and a footer with 3 data items give 5 rows: the header at 0, data
        // at 1 to 3 and the footer at 4.
        val fixedSize = (if (isHasHeader) 1 else 0) + (if (isHasFooter) 1 else 0)
        return data.size + fixedSize
    }

    override fun getItemViewType(position: Int) = when {
        isHasHeader && position == 0 -> {
            VIEW_TYPE_HEADER
        }
        position == itemCount - 1 && isHasFooter -> {
            VIEW_TYPE_FOOTER
        }
        else -> {
            viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_HEADER -> {
            HeaderViewHolder(TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setTextColor(Color.parseColor("#FF272755"))
                paint.isFakeBoldText = true
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(15.dpInt, 12.dpInt, 0, 0)
                }
            })
        }
        VIEW_TYPE_FOOTER -> {
            FooterViewHolder(DefaultLoadMoreFooter(parent.context))
        }
        // This branch is checked after the header and footer constants, so the content viewType
        // must not be 0 or 1; HomeRankAdapter uses a layout resource ID.
        this.viewType -> {
            getItemHolder(parent)
        }
        else -> {
            throw IllegalArgumentException()
        }
    }

    /**
     * Finds old by equals and replaces only the first match; if old is absent, nothing changes.
     */
    fun update(item: T, old: T) {
        val index = data.indexOf(old)
        if (index < 0) return
        data[index] = item
        notifyItemChanged(index + if (isHasHeader) 1 else 0)
    }

    fun addData(list: List<T>) {
        // This is always the current size, so new items are appended at the end. With a header and
        // 4 items, adding 2 notifies positions 5 and 6.
        val index = data.lastIndex + 1
        data.addAll(index, list)
        notifyItemRangeInserted(index + if (isHasHeader) 1 else 0, list.size)
    }
}
