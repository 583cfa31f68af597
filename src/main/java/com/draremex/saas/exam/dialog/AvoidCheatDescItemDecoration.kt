/*
 * Draws a thin light-grey horizontal line at the top edge of every visible RecyclerView row except
 * the one at adapter position 0, so lines appear only between rows and never above the first. Each
 * line is inset from both sides of the list.
 */
package com.draremex.saas.exam.dialog

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.draremex.foundation.ext.dpInt

/**
 * <pre>
 *     desc   : 防作弊描述分割线
 * </pre>
 *
 */
class AvoidCheatDescItemDecoration : RecyclerView.ItemDecoration() {

    private var mPaint: Paint
    private val mDividerHeight = 1.dpInt
    /**
     * This inset is applied at both ends, on top of the parent's own left and right padding.
     */
    private val margin = 15.dpInt

    init {
        mPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#F0F0F0")
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                // Skipping position 0 keeps a line off the top of the list, so each later row's
                // line reads as a separator under the row above it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    continue
                }

                // For example, with a margin of 45 px and no padding, a list 1080 px wide gets a
                // line from x = 45 to x = 1035.
                val left = margin + parent.paddingLeft
                val right = parent.width - parent.paddingRight - margin

                val top = view.top.toFloat()
                val bottom = (view.top + mDividerHeight).toFloat()

                c.drawRect(left.toFloat(), top, right.toFloat(), bottom, mPaint)
            }
        }
    }
}
