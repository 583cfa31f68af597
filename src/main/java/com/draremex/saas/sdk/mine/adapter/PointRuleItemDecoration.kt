/*
 * Puts a 16dp gap above every item except the one at adapter position 0, so the list has no
 * leading space at the top.
 */
package com.draremex.saas.sdk.mine.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils

class PointRuleItemDecoration: RecyclerView.ItemDecoration() {
    private var mTb: Int = 0
    init {
        // Converted to pixels once at construction, using the device density.
        mTb = SizeUtils.dp2px(16F)
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        // A view being removed reports NO_POSITION (-1), which is not 0, so it still gets the gap.
        val position = parent.getChildAdapterPosition(view)

        //第一个
        if (position == 0) return

        //其他情况
        outRect.top = mTb
    }
}
