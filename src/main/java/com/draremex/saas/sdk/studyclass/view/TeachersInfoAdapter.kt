/*
 * Holds its own copy of the lecturer list and creates one TeacherInfoHolder per row. setData
 * replaces the list as a whole, and each row's expand toggle comes back here as a single-row
 * refresh.
 */
package com.draremex.saas.sdk.studyclass.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemTeacherInfoBinding

class TeachersInfoAdapter(val context: Context) : RecyclerView.Adapter<TeacherInfoHolder>() {
    private var data = ArrayList<TeacherInfoVo>()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(list: List<TeacherInfoVo>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TeacherInfoHolder, position: Int) {
        val item = data[position]
        // The callback redraws only this row. The divider flag is false only for the last row:
        // with 4 items, positions 0 to 2 show the line and position 3 does not.
        holder.bindData(item,{
            notifyItemChanged(position)
        }, position != data.size-1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherInfoHolder {
        return TeacherInfoHolder(ItemTeacherInfoBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
