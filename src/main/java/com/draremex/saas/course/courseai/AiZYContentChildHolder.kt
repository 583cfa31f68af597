/*
 * Binds one nested summary row, numbering it with Arabic digits from its adapter position.
 */
package com.draremex.saas.course.courseai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.bean.SummaryBean
import com.draremex.saas.course.databinding.ItemAiZy2Binding

class AiZYContentChildHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = ItemAiZy2Binding.bind(itemView)

    fun bind(entity: SummaryBean, position: Int) {
        // The position is zero-based, so position 0 shows as "1. " before the text.
        binding.title.text = "${position + 1}. " + entity.abstractContent
    }
}
