/*
 * Binds a company row by running TextInfoHolder's binding first and then colouring tvCompanyName,
 * with one colour for the selected row and another otherwise.
 */
package com.draremex.saas.user.register

import android.graphics.Color

import com.draremex.saas.user.databinding.ItemCompanyInfoBinding

class Holder(val binding: ItemCompanyInfoBinding) : TextInfoHolder(binding) {

    override fun bind(
        data: String?,
        isSelected: Boolean,
        index: Int,
        onSelect: ((Int) -> Unit)?
    ) {
        super.bind(data, isSelected, index, onSelect)

        binding.tvCompanyName.setTextColor(
            Color.parseColor(
                if (isSelected)
                    "#6076ff" else "#272755"
            )
        )
    }
}
