/*
 * Gives every grid cell 3dp on each side and 6dp below, so neighbouring images end up 6dp apart
 * horizontally.
 */
package com.draremex.saas.exam.widget.up

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class ImgUpItemDecoration : RecyclerView.ItemDecoration() {
    private val dp3 = SizeUtils.dp2px(3f)
    private val dp6 = SizeUtils.dp2px(6f)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = dp3
        outRect.left = dp3
        outRect.bottom = dp6
    }
}
