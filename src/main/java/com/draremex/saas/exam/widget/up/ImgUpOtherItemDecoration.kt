/*
 * Adds 8dp above every row of the file list, including the first row, with no side or bottom
 * space.
 */
package com.draremex.saas.exam.widget.up

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class ImgUpOtherItemDecoration : RecyclerView.ItemDecoration() {
    private val dp8 = SizeUtils.dp2px(8f)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = dp8
    }
}
