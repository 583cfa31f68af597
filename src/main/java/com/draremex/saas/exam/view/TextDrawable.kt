/*
 * Draws a fixed-size badge: centred, bold white text over a grey rounded rectangle. Its size comes
 * from the constructor's width and height, not from its bounds. Alpha set through setAlpha carries
 * over to both the rectangle and the text.
 */
package com.draremex.saas.exam.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * 文字绘制成drawable
 */
class TextDrawable(
    private var width: Int = 50,
    private var height: Int = 100,
    textSize: Int,
    private val text: String
) :
    Drawable() {
    private val paint = Paint()
    private var fontHeight: Float = 0.toFloat()
    /**
     * Built once from the constructor size, so bounds set later by callers do not move or resize
     * what is drawn.
     */
    private val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

    init {
        paint.color = Color.WHITE
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val alpha = paint.alpha
        // Setting the colour replaces the paint's alpha, so the saved alpha is restored after each
        // colour change.
        paint.color = -0x4d4d4e//0xFFB2B2B2
        paint.alpha = alpha
        // The corner radius is a fifth of the height, so a height of 100 gives a radius of 20.
        canvas.drawRoundRect(rectF, (height / 5).toFloat(), (height / 5).toFloat(), paint)
        paint.color = Color.WHITE
        paint.alpha = alpha
        val fontMetrics = paint.fontMetrics
        val bottom = fontMetrics.bottom
        fontHeight = bottom - fontMetrics.top
        // This centres the font box vertically. With height 100, top -40 and bottom 10, fontHeight
        // is 50 and the baseline is 100 - 25 - 10 = 65, so the text spans 25 to 75.
        canvas.drawText(text, (width / 2).toFloat(), height - (height - fontHeight) / 2 - bottom,
            paint
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    override fun getOpacity(): Int {
        // TRANSLUCENT because the rounded corners leave pixels uncovered and alpha can be lowered.
        return PixelFormat.TRANSLUCENT
    }


}
