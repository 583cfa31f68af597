package com.draremex.saas.core.ui.view.qmui.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** AppCompatTextView with the rounded corners, border and shadow of [QMUILayoutHelper]. */
open class QMUITextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val helper = QMUILayoutHelper(this, context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        helper.drawBorder(canvas)
    }
}
