/*
 * Draws the drawable vertically centered on the host font's ascent-descent midpoint rather than on
 * the baseline, shifted right by paddingStart.
 */
package com.draremex.saas.core.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 *  Description: image居中
 */
class CenterImageSpan(drawable: Drawable, val paddingStart: Int = 0) :
    ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val fm = paint.fontMetricsInt

        val d = drawable
        // Example: y 100, ascent -30, descent 10 gives a text center of 90; with bounds.bottom 40,
        // transY is 70.
        val transY: Int = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2

        canvas.save()
        canvas.translate(x + paddingStart, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
