/*
 * Paints a one-dp light-grey strip under every laid-out child of a RecyclerView, inset 15dp from
 * each padded side, reusing one Paint for all rows.
 */
package com.draremex.saas.course.download.widght

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.dpInt

class FolderItemDecoration : RecyclerView.ItemDecoration() {

    private var mPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F0F0F0")
    }

    /**
     * RecyclerView的分割线高度
     */
    private val mDividerHeight = 1.dpInt

    /**
     * 距离两边边框的距离
     */
    private val margin = 15.dpInt

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)

                // The strip runs from the child's bottom edge down mDividerHeight pixels, e.g. a
                // bottom of 200 with 3px gives 200 to 203.
                val top = view.bottom.toFloat()
                val left = (parent.paddingLeft + margin).toFloat()
                val bottom = (view.bottom + mDividerHeight).toFloat()
                // The right edge is width minus padding and margin, e.g. width 1080, padding 0,
                // margin 45 gives 1035.
                val right = (parent.width - parent.paddingRight - margin).toFloat()

                c.drawRect(left, top, right, bottom, mPaint)
            }
        }
    }
}
