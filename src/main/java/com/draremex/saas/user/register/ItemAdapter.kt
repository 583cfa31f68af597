/*
 * Lists DictionaryBean names with single selection, where current holds the selected position or
 * -1 for none. A row tap reports its position, and the adapter redraws the old and new rows and
 * hands the new bean to onSelect.
 */
package com.draremex.saas.user.register

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.databinding.ItemRegisterInfoBinding
import com.draremex.saas.user.register.bean.DictionaryBean

/**
 * Assigning items or current from outside does not refresh any rows by itself.
 */
class ItemAdapter(
    var items: List<DictionaryBean>,
    var current: Int = -1,
    private val onSelect: (DictionaryBean?) -> Unit
) : RecyclerView.Adapter<ItemHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemRegisterInfoBinding.inflate(parent.context.layoutInflater, parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(items.getOrNull(position)?.dictionaryName, position == current, position) {
            // For example, if current is 2 and row 5 is tapped, rows 2 and 5 are redrawn and
            // items[5] is passed on. A repeat tap on row 5 is ignored.
            if (it != current) {
                notifyItemChanged(current)
                current = it
                notifyItemChanged(current)
                onSelect(items.getOrNull(it))
            }
        }
    }
}
