/*
 * Abstract study class row holder filled through setData; it also lazily builds a decoration that
 * tucks each row after the first upward.
 */
package com.draremex.saas.sdk.studyclass.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.core.ui.dp

abstract class BaseStudyClassViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    /**
     * @param data
     * 统一构建子类所需的数据
     */
    abstract fun setData(data: IItemViewType)


     /**
      * 非首项向上偏移，收紧列表项间距
      */
     val itemSpacing: RecyclerView.ItemDecoration by lazy {
         object : RecyclerView.ItemDecoration() {
             override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                 val position = (parent.getChildAdapterPosition(view))
                 if (position > 0) {
                     // A negative top offset (-4 through dp, then truncated) makes the row overlap
                     // the one above; position 0 and NO_POSITION (-1) keep zero offset.
                     outRect.top = MINE_COURSE_ITEM_SPACE_DIFF.dp.toInt()
                 }

             }
         }
     }




    companion object{
        const val MINE_COURSE_ITEM_SPACE_DIFF = -4
    }



}
