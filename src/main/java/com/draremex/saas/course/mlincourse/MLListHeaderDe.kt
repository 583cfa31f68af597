/*
 * Draws a pinned title bar over the top of a course list. On each onDrawOver pass it inflates
 * item_course_ml_title and sets its text to the zName of the first visible row. It then measures
 * the bar to screen width and 48dp high and draws it at the top-left. Because onDrawOver runs
 * after the rows are drawn, the bar stays above them. No offsets are added, so the bar covers the
 * first rows instead of pushing them down.
 */
package com.draremex.saas.course.mlincourse

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draremex.saas.course.R

class MLListHeaderDe : RecyclerView.ItemDecoration() {

    /**
     * Rounds to the nearest pixel: 48dp at density 1.33 gives 63.84 + 0.5 = 64.34, which becomes
     * 64.
     */
    private fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

    }

    @SuppressLint("MissingInflatedId")
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Both casts throw unless the list uses CourseZtListAdapter and a LinearLayoutManager.
        val adapter = parent.adapter as CourseZtListAdapter
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // 计算出 RecyclerView 中的头部可见项索引。
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val headerView = LayoutInflater.from(parent.context).inflate(R.layout.item_course_ml_title, null)
        val zName = headerView.findViewById<TextView>(R.id.zName)
        zName.text = adapter.getZName(firstVisiblePosition)

        val width: Int = parent.context.resources.displayMetrics.widthPixels
        val height: Int = dp2px(parent.context, 48F)

        // 重新测量item并绘制
        measureAndLayout(0, 0, width, height, headerView).draw(c)
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

    }

    /**
     * @param x rootView 的左坐标
     * @param y rootView 的上坐标
     * @param width rootView 的宽
     * @param height rootView 的高
     * @param rootView item View
     */

    private fun measureAndLayout(x: Int, y: Int, width: Int, height: Int, rootView: View): View {
        // Exact specs force the view to the given size. A view inflated with no parent must be
        // measured and laid out before draw can render anything.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        rootView.layout(x, y, rootView.measuredWidth, rootView.measuredHeight)
        return rootView
    }
}
