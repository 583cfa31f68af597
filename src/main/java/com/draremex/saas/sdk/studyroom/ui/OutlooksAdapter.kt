/*
 * Lists outlook images after an extra first cell at position 0, so position n shows list[n-1] and
 * position 0 binds a null item. choseIndex tracks the checked position. Picking a cell stores its
 * position and reports the matching image to onChooseNew, or null for the first cell. It then
 * redraws every cell so that only the new one appears checked.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.core.base.ext.layoutInflater
import com.draremex.saas.sdk.databinding.ItemStudyRoomOutlookBinding
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo

class OutlooksAdapter(var list: List<CharacterImagesVo>, private var choseIndex: Int, private val onChooseNew: (CharacterImagesVo?) -> Unit) : RecyclerView.Adapter<OutlookViewHolder>() {

    override fun getItemCount(): Int {
        return list.size + 1
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: OutlookViewHolder, position: Int) {
        holder.bind(list.elementAtOrNull(position - 1), choseIndex, position) {
            choseIndex = it
            onChooseNew.invoke(list.elementAtOrNull(choseIndex - 1))
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutlookViewHolder {
        return OutlookViewHolder(ItemStudyRoomOutlookBinding.inflate(parent.context.layoutInflater, parent, false))
    }
}
