package com.draremex.saas.core.ui.view.qmui.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout with the rounded corners, border and shadow of [QMUILayoutHelper]. */
open class QMUIFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val helper = QMUILayoutHelper(this, context, attrs)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        helper.drawBorder(canvas)
    }
}
