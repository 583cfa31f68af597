package com.draremex.saas.sdk.taro.utils

import android.view.Choreographer
import android.view.View
import android.view.ViewGroup

/**
 * The callback re-posts itself, so once started it runs on every frame and keeps this view
 * referenced. Each frame it lays out the children and then fires the global-layout listeners.
 */
fun View.rnSetupLayoutHook() {
    Choreographer.getInstance().postFrameCallback(
        object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                this@rnSetupLayoutHook.manuallyLayoutChildren()
                this@rnSetupLayoutHook.viewTreeObserver.dispatchOnGlobalLayout()
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
    )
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
