package com.draremex.saas.sdk.circle.circlemoment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import android.util.TypedValue

/**
 * Draws its text in white on a rounded rectangle of color (corner radius in px), padded 4dp on
 * each side; the question type label in front of a circle question.
 */
class RadiusBackgroundSpan(
    private val color: Int,
    private val radius: Int,
    private val theContext: Context
) : ReplacementSpan() {

    private val padding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 4f, theContext.resources.displayMetrics
    )

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (paint.measureText(text, start, end) + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textColor = paint.color
        paint.color = color
        val width = paint.measureText(text, start, end) + padding * 2
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius.toFloat(), radius.toFloat(), paint)
        paint.color = Color.WHITE
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = textColor
    }
}
