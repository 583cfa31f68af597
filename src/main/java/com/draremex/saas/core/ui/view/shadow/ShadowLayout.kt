package com.draremex.saas.core.ui.view.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.draremex.saas.core.R

/**
 * A card: its content sits on a rounded fill (sl_fillColor, sl_cornerRadius) that casts a soft
 * shadow (sl_shadowColor, sl_shadowRadius, offset by sl_dx/sl_dy). The layout pads itself by the
 * shadow's reach so the shadow is not cut off.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val cornerRadius: Float
    private val shadowRadius: Float
    private val dx: Float
    private val dy: Float

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 8 * density)
        shadowRadius = a.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 6 * density)
        dx = a.getDimension(R.styleable.ShadowLayout_sl_dx, 0f)
        dy = a.getDimension(R.styleable.ShadowLayout_sl_dy, 0f)
        paint.color = a.getColor(R.styleable.ShadowLayout_sl_fillColor, 0xFFFFFFFF.toInt())
        paint.setShadowLayer(shadowRadius, dx, dy, a.getColor(R.styleable.ShadowLayout_sl_shadowColor, 0x1A000000))
        a.recycle()
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setPadding(
            (shadowRadius - dx).coerceAtLeast(0f).toInt() + paddingLeft,
            (shadowRadius - dy).coerceAtLeast(0f).toInt() + paddingTop,
            (shadowRadius + dx).coerceAtLeast(0f).toInt() + paddingRight,
            (shadowRadius + dy).coerceAtLeast(0f).toInt() + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(
            (shadowRadius - dx).coerceAtLeast(0f),
            (shadowRadius - dy).coerceAtLeast(0f),
            width - (shadowRadius + dx).coerceAtLeast(0f),
            height - (shadowRadius + dy).coerceAtLeast(0f)
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
