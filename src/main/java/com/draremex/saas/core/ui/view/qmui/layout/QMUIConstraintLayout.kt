package com.draremex.saas.core.ui.view.qmui.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout with the rounded corners, border and shadow of [QMUILayoutHelper]. */
open class QMUIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val helper = QMUILayoutHelper(this, context, attrs)

    /** Colour of the outline shadow that the elevation casts. */
    var shadowColor: Int = 0
        set(value) {
            field = value
            outlineSpotShadowColor = value
            outlineAmbientShadowColor = value
        }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        helper.drawBorder(canvas)
    }
}
