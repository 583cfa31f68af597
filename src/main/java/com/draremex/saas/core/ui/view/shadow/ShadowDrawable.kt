package com.draremex.saas.core.ui.view.shadow

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

/**
 * A rounded shape in [shapeColor] with a shadow in [shadowColor] around it; the shape is inset
 * by the shadow's reach (radius plus offset) so the shadow fits inside the bounds.
 */
class ShadowDrawable(
    private val shapeColor: Int,
    private val shapeRadius: Int,
    shadowColor: Int,
    private val shadowRadius: Int,
    private val offsetX: Int,
    private val offsetY: Int
) : Drawable() {

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shapeColor
        setShadowLayer(shadowRadius.toFloat(), offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val rect = RectF()

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        rect.set(
            (bounds.left + shadowRadius - offsetX).toFloat(),
            (bounds.top + shadowRadius - offsetY).toFloat(),
            (bounds.right - shadowRadius - offsetX).toFloat(),
            (bounds.bottom - shadowRadius - offsetY).toFloat()
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
    }

    override fun setAlpha(alpha: Int) {
        shadowPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shadowPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** Sets a [ShadowDrawable] as the view's background; the shadow needs a software layer. */
        @JvmStatic
        fun setShadowDrawable(
            view: View, shapeColor: Int, shapeRadius: Int, shadowColor: Int,
            shadowRadius: Int, offsetX: Int, offsetY: Int
        ) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.background = ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY)
        }
    }
}
