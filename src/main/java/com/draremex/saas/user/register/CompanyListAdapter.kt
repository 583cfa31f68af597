/*
 * A list adapter of companies showing tenantName with single selection. Tapping a row calls
 * onSelect, then redraws the previously selected row and the new one.
 */
package com.draremex.saas.user.register

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.databinding.ItemCompanyInfoBinding
import com.draremex.saas.user.register.bean.CompanyInfo

class CompanyListAdapter(var items: MutableList<CompanyInfo>, private val onSelect: () -> Unit) : RecyclerView.Adapter<TextInfoHolder>() {

    /**
     * -1 means no row is selected.
     */
    var currentSelect = -1

    /**
     * The outer callback runs first. Then the old row, if any, and the new row are redrawn so that
     * only one row shows as selected.
     */
    private fun onSelect(newIndex: Int) {
        onSelect.invoke()
        if (currentSelect != -1) {
            notifyItemChanged(currentSelect)
        }
        currentSelect = newIndex
        notifyItemChanged(newIndex)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TextInfoHolder, position: Int) {
        items.getOrNull(position)?.let {
            holder.bind( it.tenantName, position == currentSelect, position ) { pos ->
                onSelect(pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextInfoHolder {
        return TextInfoHolder(ItemCompanyInfoBinding.inflate(parent.context.layoutInflater, parent, false))
    }

}
