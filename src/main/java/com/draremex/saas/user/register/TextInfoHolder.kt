/*
 * Binds one text row with a check mark that shows when the row is selected and is hidden, keeping
 * its space, when it is not.
 */
package com.draremex.saas.user.register

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.user.databinding.ItemCompanyInfoBinding

open class TextInfoHolder(private val binding: ItemCompanyInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(data: String?, isSelected: Boolean, index: Int, onSelect: ((Int) -> Unit)? = null) {
        binding.tvCompanyName.text = data
        binding.ivChecked.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        // A tap on the already selected row is ignored, so onSelect fires only on a change.
        binding.tvCompanyName.setOnClickListener {
            if (isSelected) {
                return@setOnClickListener
            }
            onSelect?.invoke(index)
        }
        binding.executePendingBindings()
    }
}
