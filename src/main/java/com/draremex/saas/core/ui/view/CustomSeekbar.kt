/*
 * A seek bar that claims every touch stream it is offered and, while a drag is in progress, stops
 * its parent from intercepting the gesture, so an enclosing scrolling container cannot take over
 * the drag.
 */
package com.draremex.saas.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class CustomSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatSeekBar(context, attrs) {

    var touchingProgressBar = true

    /**
     * Returns true whatever the superclass reports, so this view keeps receiving the rest of the
     * gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchingProgressBar) {
            super.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                    touchingProgressBar = true
                }
                MotionEvent.ACTION_UP -> {
                    // Hands interception back to ancestors once the gesture ends, whether by
                    // release or by cancel.
                    parent.requestDisallowInterceptTouchEvent(false)
                    touchingProgressBar = true
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                }
            }
        }
        // The event is consumed even when touchingProgressBar is false, so it never falls through
        // to the parent.
        return true
    }
}
