/*
 * Binds one level-one title row, giving it colours, an indicator and a rounded background that
 * depend on isSelect, plus a click handler that reports the row's index.
 */
package com.draremex.saas.user.register

import android.graphics.Color

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.base.ext.getRoundedShape
import com.draremex.saas.user.databinding.ItemTitleLevel1Binding

class FirstViewHolder(val binding: ItemTitleLevel1Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String?, isSelect: Boolean = false, index: Int, onSelect: ((Int) -> Unit)?) {
        binding.tvTitle.text = text
        binding.tvTitle.setTextColor(Color.parseColor(if (isSelect) "#ff6076ff" else "#ff272755"))
        binding.vIndicator.isVisible = isSelect
        binding.root.background =
            Color.parseColor(if (isSelect) "#FFFFFFFF" else "#FFF5F5F5").getRoundedShape()
        binding.root.setOnClickListener {
            // isSelect is captured at bind time, so tapping an already selected row does nothing
            // until the row is bound again.
            if (isSelect.not()) {
                onSelect?.invoke(index)
            }
        }
        binding.executePendingBindings()
    }
}
