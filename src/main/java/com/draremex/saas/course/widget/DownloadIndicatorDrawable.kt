/*
 * Draws a fixed-size horizontal bar centred at the bottom edge of whatever bounds it is given,
 * using a colour read from app resources at construction. The bar's size comes from constants, not
 * from the bounds, and each draw recomputes the position fields from the current bounds. The bar
 * colour can be replaced only through setTint or setColorFilter(color, mode); alpha and
 * ColorFilter objects are ignored.
 */
package com.draremex.saas.course.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.core.R

class DownloadIndicatorDrawable @JvmOverloads constructor(
    indicatorWidth: Float = 0f
) : Drawable() {
    private val TAG = "IndicatorDrawable"
    private val mPaint = Paint()
    private var indicatorLeft = 0f
    private var indicatorRight = 0f
    private var indicatorWidth = 0f
    private var indicatorHeight = 0f
    /**
     * Sizes are whole pixels converted once from dp, so the bar is 22dp by 2dp however wide the
     * bounds are.
     */
    private val height = SizeUtils.dp2px(2f)
    private val width = SizeUtils.dp2px(22f)

    init {
        this.indicatorWidth = indicatorWidth
        mPaint.color = Utils.getApp().resources.getColor(R.color.color_6076FF)
    }

    /**
     * For example, with bounds 100..300 and a density of 3, the centre is 200 and width / 2 is 33
     * by integer division. The bar then spans x 167..233 and the bottom 6px of the bounds.
     */
    override fun draw(canvas: Canvas) {
        indicatorLeft = bounds.left.toFloat()
        indicatorRight = bounds.right.toFloat()
        indicatorHeight = (bounds.bottom - bounds.top).toFloat()
        indicatorWidth = indicatorRight - indicatorLeft
        val indLeft = (indicatorRight + indicatorLeft) / 2
        // No bar is drawn when the bounds start left of 0 or have zero or negative width.
        if (indicatorLeft < 0 || indicatorRight <= indicatorLeft) return
        canvas.drawRoundRect(
            RectF(
                indLeft - width / 2,
                bounds.bottom.toFloat() - height,
                indLeft + width / 2,
                bounds.bottom.toFloat()
            ), 0f, 0f, mPaint
        )
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    /**
     * Besides calling the framework version, this writes the colour into the paint so the next
     * draw uses it.
     */
    override fun setColorFilter(@ColorInt color: Int, mode: PorterDuff.Mode) {
        super.setColorFilter(color, mode)
        mPaint.color = color
    }

    override fun setTint(tintColor: Int) {
        super.setTint(tintColor)
        mPaint.color = tintColor
    }

    override fun getOpacity(): Int = 0
}
