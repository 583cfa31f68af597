package com.draremex.saas.sdk.taro.utils

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup

/**
 * The callback re-posts itself while this view is attached to a window, so it runs on every frame
 * until the view is detached, and starts again each time the view is attached. Each frame it lays
 * out the children and then fires the global-layout listeners.
 */
fun View.rnSetupLayoutHook() {
    val callback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            this@rnSetupLayoutHook.manuallyLayoutChildren()
            this@rnSetupLayoutHook.viewTreeObserver.dispatchOnGlobalLayout()
            if (this@rnSetupLayoutHook.isAttachedToWindow) Choreographer.getInstance().postFrameCallback(this)
        }
    }
    Choreographer.getInstance().postFrameCallback(callback)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            Choreographer.getInstance().removeFrameCallback(callback)
            Choreographer.getInstance().postFrameCallback(callback)
        }

        override fun onViewDetachedFromWindow(v: View) = Choreographer.getInstance().removeFrameCallback(callback)
    })
}

/**
 * Each direct child gets exactly the parent's measured size at 0,0. This function does not recurse
 * into grandchildren.
 */
private fun View.manuallyLayoutChildren() {
    if (this is ViewGroup) {
        if(this.childCount > 0) {
            this.let { view ->
                for (index in 0 until view.childCount) {
                    view.getChildAt(index).apply {
                        measure(
                            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
                        )

                        // Tell the child to set itself up, same as parent
                        layout(0, 0, measuredWidth, measuredHeight)
                    }
                }
            }
        }

    }
}
