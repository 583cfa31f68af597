package com.draremex.saas.core.ui.view.floatingx.impl

import android.view.MotionEvent

/** Told about touches on the floating view: press, each event, each drag step, release. */
open class FxScrollImpl {
    open fun down() {}

    open fun up() {}

    /** A drag step; [x] and [y] are the view's new position in its container. */
    open fun dragIng(event: MotionEvent, x: Float, y: Float) {}

    open fun eventIng(event: MotionEvent) {}
}
