/*
 * Feeds the weekly study to-do list into a home-page RecyclerView section made of a fixed header
 * row, one row per StudyBlockBean in list, and an optional footer. Row positions are offset by one
 * for the header, so the row at position p binds list[p - 1]. The footer is toggled through
 * hasFooter, which notifies only the footer slot. Clicking a row records its bean in lastEntry.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeListAllTypeBinding
import com.draremex.saas.sdk.home.bean.StudyBlockBean

/**
 * 描述：本周学习待办
 */
class TodoAdapter(var list: MutableList<StudyBlockBean> = arrayListOf()) : HomeItemAdapter<StudyBlockBean>() {

    var hasFooter: Boolean = false
        set(value) {
            // The index uses itemCount from before field changes: with a header and 3 items (count
            // 4) the footer is inserted at 4, and with the footer present (count 5) it is removed
            // from 4.
            if (field != value) {
                //底部变化，只需要刷新FooterView
                val index = if (value) itemCount else itemCount - 1
                field = value
                if (value) notifyItemInserted(index)
                else notifyItemRemoved(index)
            }
        }

    var lastEntry: StudyBlockBean? = null

    override val viewType get() = R.layout.item_home_list_all_type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TodoViewHolder -> list.getOrNull(position - 1)?.apply {
                holder.bindData(this) { lastEntry = it }
            }

            is HeaderViewHolder -> holder.bindData("本周学习待办")

            is FooterViewHolder -> holder.bindData(footerState)
        }
    }

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutInflater = parent.context.layoutInflater
        val binding: ItemHomeListAllTypeBinding =
            ItemHomeListAllTypeBinding.inflate(layoutInflater, parent, false)
        return TodoViewHolder(binding)
    }

    override val data: MutableList<StudyBlockBean> get() {
        return list
    }

    override val isHasHeader: Boolean get() {
        return true
    }

    override val isHasFooter: Boolean get() {
        return hasFooter
    }
}
