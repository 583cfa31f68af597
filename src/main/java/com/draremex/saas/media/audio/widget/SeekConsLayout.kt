/*
 * Reports the start and end of a touch through onAction while keeping ancestors from stealing the
 * gesture.
 */
package com.draremex.saas.media.audio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

/**
 *
 * 为了 拖动的时候 阻止 父布局拦截滑动事件
 */
class SeekConsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var onAction: ((Boolean) -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The children's result is ignored and true is always returned, so this layout takes every
        // touch sequence.
        super.dispatchTouchEvent(ev)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Called after super, since a ViewGroup clears this request when it dispatches
                // ACTION_DOWN.
                parent?.requestDisallowInterceptTouchEvent(true)
                onAction?.invoke(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onAction?.invoke(false)
            }
        }
        return true
    }
}
