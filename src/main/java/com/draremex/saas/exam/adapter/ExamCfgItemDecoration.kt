/*
 * Sets horizontal padding around exercise-centre cards, using each item's spanCount from
 * ExamCenterAdapter. The last item and any span other than 1 or 2 get no offsets.
 */
package com.draremex.saas.exam.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class ExamCfgItemDecoration : RecyclerView.ItemDecoration() {

    private val mLfSlide = SizeUtils.dp2px(15F)
    private val mLfInner = SizeUtils.dp2px(4.5F)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childPosition = parent.getChildAdapterPosition(view)
        // When childPosition + 1 equals itemCount, the view is the final item and keeps zero
        // insets.
        if (parent.adapter?.itemCount?.let { childPosition + 1 == it } == true) {
            return
        }
        // If the adapter is not an ExamCenterAdapter, span is null and the when below sets
        // nothing.
        val span = (parent.adapter as? ExamCenterAdapter)?.data?.get(
            childPosition
        )?.spanCount
        when (span) {
            1 -> {
                // Span-1 cards alternate sides. Even positions get 15dp outside and 4.5dp inside;
                // position 3 is odd, so it gets left 4.5dp and right 15dp.
                when (childPosition % 2) {
                    0 -> {
                        outRect.left = mLfSlide
                        outRect.right = mLfInner
                    }
                    1 -> {
                        outRect.left = mLfInner
                        outRect.right = mLfSlide
                    }
                }
            }
            2 -> {
                outRect.left = mLfSlide
                outRect.right = mLfSlide
            }
        }
    }
}
