/*
 * Binds a dictionary row with its name and a check mark, and reports the row's index when an
 * unselected row's name is tapped.
 */
package com.draremex.saas.user.register

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.user.databinding.ItemRegisterInfoBinding

class ItemHolder(private val binding: ItemRegisterInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: String?,
        isSelected: Boolean,
        index: Int,
        onSelect: ((Int) -> Unit)? = null
    ) {
        binding.tvItemName.text = data
        // INVISIBLE keeps the check mark's space, so the row's layout stays the same when the
        // selection changes.
        binding.ivChecked.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.tvItemName.setOnClickListener {
            if (isSelected) return@setOnClickListener
            onSelect?.invoke(index)
        }
        binding.executePendingBindings()
    }
}
