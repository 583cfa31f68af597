package com.draremex.saas.core.ui.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A tab indicator: a short rounded bar (16dp by 3dp) centred on the bottom of the bounds, in the
 * colour the tab layout tints it with.
 */
class IndicatorDrawable : Drawable() {
    private val density = Resources.getSystem().displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val centre = bounds.exactCenterX()
        val half = 8 * density
        rect.set(centre - half, bounds.bottom - 3 * density, centre + half, bounds.bottom.toFloat())
        canvas.drawRoundRect(rect, 1.5f * density, 1.5f * density, paint)
    }

    override fun setTint(tintColor: Int) {
        paint.color = tintColor
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
