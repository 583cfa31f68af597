package com.draremex.saas.core.ui.view.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.draremex.saas.core.R

/** An image with its corners rounded by riv_cornerRadius (6dp when not set). */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()
    private val rect = RectF()
    private val radius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        radius = a.getDimension(R.styleable.RoundedImageView_riv_cornerRadius, 6 * resources.displayMetrics.density)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
