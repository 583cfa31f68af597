/*
 * Binds dictionary entries as level-one title rows and tracks one selected position in current,
 * where -1 means none. A tap reports the tapped entry to selectCallback, then moves the selection
 * and redraws only the old and new rows.
 */
package com.draremex.saas.user.register

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.databinding.ItemTitleLevel1Binding
import com.draremex.saas.user.register.bean.DictionaryBean

class FirstTitleAdapter(
    var items: List<DictionaryBean>,
    var current: Int = -1,
    private val selectCallback: ((DictionaryBean?) -> Unit)? = null
) : RecyclerView.Adapter<FirstViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FirstViewHolder, position: Int) {
        holder.bind(items.getOrNull(position)?.dictionaryName, position == current, position) {
            selectCallback?.invoke(
                items.getOrNull(position)
            )
            // The old position is refreshed before current changes so its row redraws unselected,
            // then the new row redraws selected.
            notifyItemChanged(current)
            current = it
            notifyItemChanged(current)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstViewHolder {
        return FirstViewHolder(ItemTitleLevel1Binding.inflate(parent.context.layoutInflater, parent, false))
    }
}
