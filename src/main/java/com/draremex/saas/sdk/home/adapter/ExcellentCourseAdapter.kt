/*
 * Supplies the excellent-course section to the HomeItemAdapter base: a header with a fixed title,
 * then one item per Plants entry, and no footer. The layout id doubles as the view type.
 */
package com.draremex.saas.sdk.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemHomeExcellentCourseOuterBinding
import com.draremex.saas.sdk.home.bean.Plants

class ExcellentCourseAdapter(private val list: MutableList<Plants>) :
    HomeItemAdapter<Plants>() {
    override val viewType: Int get() {
        return R.layout.item_home_excellent_course_outer
    }

    /**
     * This returns the same list the caller passed in, not a copy, so changes the caller makes to
     * that list show up here.
     */
    override val data: MutableList<Plants> get() {
        return list
    }

    override val isHasFooter: Boolean get() {
        return false
    }

    override val isHasHeader: Boolean get() {
        return true
    }

    override fun getItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ExcellentCourseHolder(
            ItemHomeExcellentCourseOuterBinding.inflate(
                parent.context.layoutInflater,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindData("精品课程")
            is ExcellentCourseHolder -> list.getOrNull(position - 1)?.let { holder.bindData(it, position) }
        }
    }
}
