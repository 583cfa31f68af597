package com.draremex.saas.core.ui.view.qmui.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** AppCompatButton with the rounded corners, border and shadow of [QMUILayoutHelper]. */
open class QMUIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val helper = QMUILayoutHelper(this, context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        helper.drawBorder(canvas)
    }
}
