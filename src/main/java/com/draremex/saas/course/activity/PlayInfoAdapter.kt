/*
 * Shows playback entries as a single-choice list. A row's click callback clears the previous
 * selection in the shared data list and marks the clicked entry. It then refreshes only those two
 * rows. The selection is held both in checkedIndex and in each item's checked flag.
 */
package com.draremex.saas.course.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.course.bean.PlaybackInfoVo
import com.draremex.saas.course.databinding.ItemPlaybackInfoBinding

class PlayInfoAdapter(private val context: Context, private val data: List<PlaybackInfoVo>) : RecyclerView.Adapter<PlayInfoViewHolder>() {

    /**
     * -1 means nothing is selected; only the click callback changes it.
     */
    var checkedIndex = -1


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: PlayInfoViewHolder, position: Int) {
        // The last row is flagged so its holder adds bottom spacing.
        holder.bindData(position,position == data.size -1,data[position],{
            checkedIndex.let {
                val unCheck = if (checkedIndex!=-1) {
                    data[checkedIndex].checked =  false
                    checkedIndex
                }else null
                checkedIndex = position
                data[position].checked = true
                // Clicking the row that is already checked refreshes it twice and leaves it
                // checked.
                unCheck?.let { notifyItemChanged(it) }
                notifyItemChanged(position)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayInfoViewHolder {
        return PlayInfoViewHolder(ItemPlaybackInfoBinding.inflate(LayoutInflater.from(context),parent,false))
    }

}
