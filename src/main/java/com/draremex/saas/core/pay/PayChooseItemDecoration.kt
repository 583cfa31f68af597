/*
 * Draws a 1dp light grey line along the bottom edge of each visible row except the last. Each line
 * is inset 15dp from both sides beyond the RecyclerView padding. The item count comes only from a
 * PayWayAdapter's data.
 */
package com.draremex.saas.core.pay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.draremex.foundation.ext.dpInt

/**
 * 支付页item上的横线
 */
class PayChooseItemDecoration : RecyclerView.ItemDecoration() {
    private var mPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#F0F0F0")
    }
    private val mDividerHeight = 1.dpInt
    private val margin = 15.dpInt
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.childCount > 0) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // If the adapter is not a PayWayAdapter, itemCount is null and no line is drawn.
                val itemCount = (parent.adapter as? PayWayAdapter)?.data?.size

                if (itemCount != null) {
                    // Skips the last adapter position: with 3 items, lines are drawn under
                    // positions 0 and 1 only.
                    if (parent.getChildAdapterPosition(child) < itemCount - 1) {
                        // The line occupies the child's own bottom 1dp rather than a gap below it,
                        // because no item offsets are added.
                        val top: Int = child.bottom - mDividerHeight
                        val bottom: Int = child.bottom
                        val left: Int = parent.paddingLeft + margin
                        val right: Int = parent.width - parent.paddingRight - margin
                        c.drawRect(
                            left.toFloat(),
                            top.toFloat(),
                            right.toFloat(),
                            bottom.toFloat(),
                            mPaint
                        )
                    }
                }
            }
        }
    }
}
