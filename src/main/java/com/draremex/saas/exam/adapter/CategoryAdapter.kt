/*
 * Binds category rows of ScreeningBean. Rows found in selectedItems are highlighted, and rows with
 * children show an arrow. Each click is forwarded to onSelected. Assigning either selectedItems or
 * currentLevel redraws every row, so new values take effect without any further call.
 */
package com.draremex.saas.exam.adapter

import com.draremex.foundation.ext.toResColor
import com.draremex.foundation.ext.visibleOrGone
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ItemScreeningItemBinding
import com.draremex.saas.exam.net.responsebean.ScreeningBean
import com.mathew.slimadapter.SlimAdapter

class CategoryAdapter(var onSelected: (position: Int, data: ScreeningBean) -> Unit) :
    SlimAdapter<ScreeningBean>() {

    var selectedItems: List<ScreeningBean> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var currentLevel: Int = 1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        registerDataBind<ScreeningBean, ItemScreeningItemBinding>(R.layout.item_screening_item) { binding, item, position ->
            val selected = selectedItems.indexOf(item) >= 0
            // Selection is tested by list membership through indexOf, so it depends on how
            // ScreeningBean defines equality.
            binding.llRoot.setBackgroundColor(if (selected) R.color.background_color.toResColor() else R.color.transparent.toResColor())
            // The arrow is hidden at level 2 and for any category whose childrenQuantity is zero
            // or less.
            binding.ivArrow.visibleOrGone(currentLevel != 2 && item.childrenQuantity > 0)
            binding.tvName.text = item.categoryName
            binding.tvName.isChecked = selected
        }
        itemClickListener { position, data ->
            select(position, data)
        }
    }

    /**
     * Row clicks route through here, and calling it directly fires the same callback.
     */
    fun select(index: Int, item: ScreeningBean) {
        onSelected(index, item)
    }
}
