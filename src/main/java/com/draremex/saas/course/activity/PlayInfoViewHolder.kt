/*
 * Binds one playback entry into a data-bound row. The row shows a one-based number, reflects
 * selection through its activated state and forwards clicks to the adapter's callback. Only the
 * last row gets a bottom margin.
 */
package com.draremex.saas.course.activity

import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.core.newFeature.ex.margin
import com.draremex.saas.course.bean.PlaybackInfoVo
import com.draremex.saas.course.databinding.ItemPlaybackInfoBinding

class PlayInfoViewHolder(private val binding: ItemPlaybackInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int,lastItem:Boolean, info: PlaybackInfoVo, checked: () -> Unit) {
        binding.root.isActivated = info.checked
        // Position 0 is shown as 1.
        binding.position = position + 1
        binding.playback = info
        binding.root.setOnClickListener { checked.invoke() }
        // Keep start/top/end margins, only the bottom one changes
        val root = binding.root
        val params = root.layoutParams
        // Non-last rows must reset the bottom margin to 0, or a recycled former last row would
        // keep its 12dp.
        if (lastItem) {
            root.margin(root.marginStart, root.marginTop, root.marginEnd, 12.dpInt)
        }else {
            root.margin(root.marginStart, root.marginTop, root.marginEnd, 0)
        }
        root.layoutParams = params
        // Applies the bindings immediately, so the recycled row shows this item's data at once.
        binding.executePendingBindings()
    }
}
