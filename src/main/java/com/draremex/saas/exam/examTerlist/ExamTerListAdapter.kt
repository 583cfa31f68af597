/*
 * Feeds CanExamViewData rows into ExamTerListHolder views inflated from item_exam_ter_list. Each
 * holder receives onSaveImage when it is created, so the callback must be assigned before the list
 * first lays out its rows.
 */
package com.draremex.saas.exam.examTerlist

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.draremex.saas.exam.R

class ExamTerListAdapter :RecyclerView.Adapter<ExamTerListHolder>() {
    var onSaveImage:((CanExamViewData, Bitmap)->Unit)? = null
    private val mList: MutableList<CanExamViewData> = mutableListOf()


    override fun getItemCount() =
        mList.size

    /**
     * Replaces the rows but does not itself trigger a RecyclerView redraw.
     */
    fun setList(dataList: List<CanExamViewData>) {
        mList.clear()
        mList.addAll(dataList)
    }

    override fun onBindViewHolder(holder: ExamTerListHolder, position: Int) {
        holder.bind(mList[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamTerListHolder {
        val view = MDUtil.run { parent.inflate<View>(parent.context, R.layout.item_exam_ter_list) }
        return ExamTerListHolder(view, onSaveImage)
    }
}
