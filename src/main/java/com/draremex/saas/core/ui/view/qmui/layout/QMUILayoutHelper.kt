package com.draremex.saas.core.ui.view.qmui.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.draremex.saas.core.R

/**
 * Rounded corners, border and shadow shared by the QMUI layouts, read from the qmui_* attributes:
 * the view is clipped to a round rect of qmui_radius, casts a shadow of qmui_shadowElevation and
 * gets a qmui_borderWidth stroke in qmui_borderColor drawn over its content.
 */
internal class QMUILayoutHelper(private val owner: View, context: Context, attrs: AttributeSet?) {

    private val radius: Float
    private val borderWidth: Float
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.QMUILayout)
        radius = a.getDimension(R.styleable.QMUILayout_qmui_radius, 0f)
        borderWidth = a.getDimension(R.styleable.QMUILayout_qmui_borderWidth, 0f)
        borderPaint.color = a.getColor(R.styleable.QMUILayout_qmui_borderColor, 0)
        borderPaint.strokeWidth = borderWidth
        val elevation = a.getDimension(R.styleable.QMUILayout_qmui_shadowElevation, 0f)
        a.recycle()
        if (radius > 0f || elevation > 0f) {
            owner.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            owner.clipToOutline = radius > 0f
            owner.elevation = elevation
        }
    }

    /** Draws the border over what the view has drawn. */
    fun drawBorder(canvas: Canvas) {
        if (borderWidth <= 0f || borderPaint.color == 0) return
        val half = borderWidth / 2
        rect.set(half, half, owner.width - half, owner.height - half)
        canvas.drawRoundRect(rect, radius, radius, borderPaint)
    }
}
