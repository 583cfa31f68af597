/*
 * Binds one outlook choice into its data-binding layout. Position 0 gets the text variant, and the
 * cell matching choseIndex is shown checked. A tap on any other cell reports its index to
 * onChecked.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemStudyRoomOutlookBinding
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo

class OutlookViewHolder(private val binding: ItemStudyRoomOutlookBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CharacterImagesVo?, choseIndex: Int, index: Int, onChecked: (index: Int) -> Unit) {
        binding.root.setOnClickListener {
            if (choseIndex == index) return@setOnClickListener
            onChecked.invoke(index)
        }
        binding.bean = item
        binding.useText = index == 0
        binding.isChecked = choseIndex == index
        binding.executePendingBindings()
    }
}
