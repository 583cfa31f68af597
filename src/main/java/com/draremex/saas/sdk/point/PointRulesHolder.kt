/*
 * Holds one rule row, binding its layout once at creation so that bind only sets the text of tv.
 */
package com.draremex.saas.sdk.point

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.exam.databinding.ItemPointRangeStringBinding

class PointRulesHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ItemPointRangeStringBinding = ItemPointRangeStringBinding.bind(itemView)

    fun bind(entity: String) {
        binding.tv.text = entity
    }
}
