package com.draremex.saas.media.audio.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads

/**
 * 圆形进度条：灰色圆环上从顶部顺时针画出 progress（0..100）所占的弧
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Percent played; values outside 0..100 are clamped. */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val strokeWidth = 2 * resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.parseColor("#1A272755")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#6076FF")
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        val size = minOf(width, height).toFloat()
        oval.set(half, half, size - half, size - half)
        oval.offset((width - size) / 2, (height - size) / 2)
        canvas.drawOval(oval, ringPaint)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
