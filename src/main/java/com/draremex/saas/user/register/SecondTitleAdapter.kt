/*
 * Lists dictionary entries as single-select rows. The chosen position is kept in current, and the
 * old and new rows are rebound so that only one check mark shows.
 */
package com.draremex.saas.user.register

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.user.databinding.ItemCompanyInfoBinding
import com.draremex.saas.user.register.bean.DictionaryBean

class SecondTitleAdapter(
    var items: MutableList<DictionaryBean>,
    var current: Int = -1,
    private val selectCallback: ((DictionaryBean?) -> Unit)? = null
) : RecyclerView.Adapter<Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            ItemCompanyInfoBinding.inflate(
                parent.context.layoutInflater,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    /**
     * The callback gets the tapped entry first. For example, with current 0 and row 2 tapped, row
     * 0 is refreshed without its mark, current becomes 2, and row 2 is refreshed with the mark.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items.getOrNull(position)?.dictionaryName, position == current, position) {
            //选中
            selectCallback?.invoke(items.getOrNull(position))
            val preIndex = current
            notifyItemChanged(preIndex)
            current = it
            notifyItemChanged(current)
        }
    }
}
