/*
 * Binds each Audio in a playlist to a row that shows its name. The row whose position equals the
 * shared AudioDataUtil.currentIndex is marked selected, with its indicator visible and animating.
 * Every other row resets the indicator to its first frame, stops it and hides it.
 */
package com.draremex.saas.media.audio.page.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.media.R
import com.draremex.saas.media.audio.data.Audio
import com.draremex.saas.media.audio.util.AudioDataUtil

class AudioPlayListAdapter(@LayoutRes layoutId: Int) : BaseQuickAdapter<Audio, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: Audio) {
        val pos = holder.layoutPosition
        val tvAudioPlayListName = holder.getView<TextView>(R.id.tvAudioPlayListName)
        val ivAudioPlayListSelect = holder.getView<ImageView>(R.id.ivAudioPlayListSelect)
        val dividerAudioPlayList = holder.getView<View>(R.id.dividerAudioPlayList)
        tvAudioPlayListName.text = item.name.orEmpty()
        // The comparison reads shared state, so a row reflects a change to currentIndex only after
        // it is rebound.
        if (pos == AudioDataUtil.currentIndex) {
            tvAudioPlayListName.isSelected = true
            ivAudioPlayListSelect.visibility = View.VISIBLE
            (ivAudioPlayListSelect.drawable as? AnimationDrawable)?.start()
        } else {
            tvAudioPlayListName.isSelected = false
            (ivAudioPlayListSelect.drawable as? AnimationDrawable)?.apply {
                selectDrawable(0)
                stop()
            }
            ivAudioPlayListSelect.visibility = View.GONE
        }
        // With 3 items, positions 0 and 1 show a divider and position 2 hides it, keeping its
        // space. The agent is then told of the visibility set.
        val dividerVisibility = if (pos < data.size - 1) View.VISIBLE else View.INVISIBLE
        dividerAudioPlayList.visibility = dividerVisibility
        VdsAgent.onSetViewVisibility(dividerAudioPlayList, dividerVisibility)
    }
}
