/*
 * Lays out its children as a centered grid of equal cells. Measuring picks a square grid of
 * ceil(sqrt(n)) columns and as many rows, splits the space inside the padding among them, and
 * trims each cell to a fixed height-to-width ratio. Layout then places the children row by row.
 * The column and row counts are written while measuring and read during layout.
 */
package com.draremex.lib.live.cctalk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

class GridVideoLayout : ViewGroup {

    private var columnCount = 0
    private var rowCount = 0
    /**
     * Height-to-width ratio that every cell is trimmed to, so a cell's height is its width times
     * this value.
     */
    private var goldenRatio = 0.735294117647


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Shifts a spec's size by delta and keeps its mode. The size is clamped at zero, so padding
     * larger than the spec gives an empty size rather than a negative one.
     */
    private fun adjust(measureSpec: Int, delta: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        var size = MeasureSpec.getSize(measureSpec)
        size = max(0, size + delta)
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(size), mode)
    }

    private fun measureChildrenWithMargins(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val total = childCount
        if (total <= 0) {
            return
        }

        // square grid: as many columns as rows
        columnCount = ceil(sqrt(total.toDouble())).toInt()
        rowCount = columnCount

        // With 5 children, sqrt is about 2.24, so there are 3 columns and 3 rows, and each cell
        // starts with a third of the available width and height.
        var childW = MeasureSpec.getSize(widthMeasureSpec) / columnCount
        var childH = MeasureSpec.getSize(heightMeasureSpec) / rowCount

        // Whichever side is too long for the ratio is cut down, so a cell never exceeds its share.
        // With a 300 by 300 share, 300 > 300 × 0.735 ≈ 220.6, so the height becomes 221 and the
        // width stays 300.
        if (childH > childW * goldenRatio) {
            childH = (childW * goldenRatio).roundToInt()
        } else {
            childW = (childH / goldenRatio).roundToInt()
        }

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                val childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(childW), MeasureSpec.getMode(widthMeasureSpec))
                val childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(childH), MeasureSpec.getMode(heightMeasureSpec))

                child.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount <= 0) {
            return
        }

        val w = right - left
        val h = bottom - top

        val pl = paddingLeft
        val pt = paddingTop

        // Every cell is assumed to be the first child's measured size, so the grid's extent is
        // that size times the column or row count.
        val firstChild = getChildAt(0)

        //平分乘积，再将差值分摊给上下或左右
        val loadXSpace = w - firstChild.measuredWidth * columnCount - pl - paddingRight
        val loadYSpace = h - firstChild.measuredHeight * rowCount - pt - paddingBottom

        val x = pl + loadXSpace / 2
        val y = pt + loadYSpace / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != View.GONE) {
                // Slots come from the raw index i, so a GONE child keeps its cell and leaves a
                // gap. With 3 columns, index 4 lands in row 1, column 1.
                val cLeft = x + i % columnCount * child.measuredWidth
                val cTop = y + i / columnCount * child.measuredHeight

                child.layout(cLeft, cTop, cLeft + child.measuredWidth, cTop + child.measuredHeight)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom
        measureChildrenWithMargins(adjust(widthMeasureSpec, -paddingHorizontal), adjust(heightMeasureSpec, -paddingVertical))

        // The view takes the full spec size, but never less than its own padding.
        val width = max(MeasureSpec.getSize(widthMeasureSpec), paddingHorizontal)
        val widthSizeAndState = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
        val height = max(MeasureSpec.getSize(heightMeasureSpec), paddingVertical)
        val heightSizeAndState = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))

        setMeasuredDimension(widthSizeAndState, heightSizeAndState)
    }
}
