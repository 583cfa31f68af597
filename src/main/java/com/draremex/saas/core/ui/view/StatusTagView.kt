/*
 * A text view that paints a filled rounded rectangle behind its text, using a background colour
 * and four corner radii taken from attributes or set later. Each onDraw rebuilds a path from the
 * measured size and the radii, fills it, and then lets the superclass draw the text on top. The
 * setters only store values and invalidate, so changes appear on the next draw.
 */
package com.draremex.saas.core.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.draremex.saas.core.R

class StatusTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The lambda runs on the first draw, after init has set bgColor. onDraw also reassigns the
     * colour every time, so later setBgColor calls take effect.
     */
    private val paint = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
            style = Paint.Style.FILL
        }
    }

    private var rectF: RectF = RectF()
    private val path = Path()

    /**
     * Used as the fallback when the stv_backgroundColor attribute is absent.
     */
    private var bgColor = -0x333334

    private val radiusArray = FloatArray(8)
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f


    init {
        bgColor = -0x333334
        var typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.StatusTagView
            )
        bgColor = typedArray.getColor(
            R.styleable.StatusTagView_stv_backgroundColor,
            bgColor
        )

        val radius: Float = typedArray.getDimension(
            R.styleable.StatusTagView_stv_radius,
            0F
        )
        // A non-zero stv_radius overrides all four corners. Only when it is zero or absent are the
        // per-corner attributes read, each defaulting to 0.
        if (radius == 0f) {
            topLeftRadius = typedArray.getDimension(
                R.styleable.StatusTagView_stv_topLeftRadius,
                topLeftRadius
            )
            topRightRadius = typedArray.getDimension(
                R.styleable.StatusTagView_stv_topRightRadius,
                topRightRadius
            )
            bottomLeftRadius = typedArray.getDimension(
                R.styleable.StatusTagView_stv_bottomLeftRadius,
                bottomLeftRadius
            )
            bottomRightRadius = typedArray.getDimension(
                R.styleable.StatusTagView_stv_bottomRightRadius,
                bottomRightRadius
            )
        } else {
            topLeftRadius = radius
            topRightRadius = radius
            bottomLeftRadius = radius
            bottomRightRadius = radius
        }
        typedArray.recycle()
    }


    fun setBgColor(col: Int) {
        bgColor = col
        invalidate()
    }

    /**
     * 定义圆角的大小
     */
    fun setRadius(radius: Float) {
        setRadius(radius, radius, radius, radius)
    }

    fun setRadius(
        topLeftRadius: Float, topRightRadius: Float,
        bottomLeftRadius: Float, bottomRightRadius: Float,
    ) {
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        invalidate()
    }

    /**
     * Lays the radii out as Path.addRoundRect expects: an x and y pair for each corner, clockwise
     * from top-left. So setRadius(4f, 8f, 2f, 6f) gives 4,4,8,8,6,6,2,2.
     */
    private fun fillRadiusArray() {


        radiusArray[0] = topLeftRadius
        radiusArray[1] = topLeftRadius
        radiusArray[2] = topRightRadius
        radiusArray[3] = topRightRadius
        radiusArray[4] = bottomRightRadius
        radiusArray[5] = bottomRightRadius
        radiusArray[6] = bottomLeftRadius
        radiusArray[7] = bottomLeftRadius
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.value.color = bgColor
        path.reset()
        fillRadiusArray()
        path.addRoundRect(rectF, radiusArray, Path.Direction.CCW)
        canvas.drawPath(path, paint.value)
        // Called after drawPath so the text is painted over the filled shape.
        super.onDraw(canvas)
    }
}
