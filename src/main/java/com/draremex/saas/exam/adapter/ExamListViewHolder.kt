/*
 * Caches the cover image and the three text views of an item_exam_list row, so ExamBankAdapter can
 * bind rows without a findViewById lookup on each bind.
 */
package com.draremex.saas.exam.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.exam.R

class ExamListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var ivExamBg: ImageView = itemView.findViewById(R.id.ivExamBg)
    var tvExamTitle: TextView = itemView.findViewById(R.id.tvExamTitle)
    var tvExamDone: TextView = itemView.findViewById(R.id.tvExamDone)
    var tvExamPercent: TextView = itemView.findViewById(R.id.tvExamPercent)
}
