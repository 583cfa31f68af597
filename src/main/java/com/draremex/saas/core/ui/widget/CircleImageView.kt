package com.draremex.saas.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.draremex.saas.core.R

/**
 * An image shown in a circle (the largest one the view holds), with an optional ring of
 * civ_borderWidth in civ_borderColor.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val borderWidth: Float
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderWidth = a.getDimension(R.styleable.CircleImageView_civ_borderWidth, 0f)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_borderColor, 0xFFFFFFFF.toInt())
        borderPaint.strokeWidth = borderWidth
        a.recycle()
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, r, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
        if (borderWidth > 0f) canvas.drawCircle(width / 2f, height / 2f, r - borderWidth / 2, borderPaint)
    }
}
