package com.draremex.saas.course.courseai

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.bean.SummaryBean
import com.draremex.saas.course.databinding.ItemAiZy1Binding

class AiZYContentHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemAiZy1Binding.bind(itemView)

    fun bind(entity: SummaryBean, position: Int) {
        // Headings count from 1, so position 0 passes 1 to numberArab2CN.
        binding.title.text = CN2ArabUtils.numberArab2CN(position + 1) + "、" + entity.abstractContent

        binding.rv.apply {
            // Nested list: scrolling is left to the outer list
            layoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            // A new adapter is built on every bind, so a recycled row never shows the previous
            // item's children.
            adapter = AiZYContentChildAdapter().also {
                // toList copies the children, so the adapter does not share the entity's list. A
                // null child list shows no children.
                it.setList(entity.child.orEmpty().toList())
            }
        }
    }
}
