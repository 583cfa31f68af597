/*
 * Optional touch observer for a dialog; the default ignores each event.
 */
package com.draremex.saas.exam.dialog

import android.view.MotionEvent

interface HookDispatchTouchEventListener {
    fun dispatchTouchEvent(ev: MotionEvent): Boolean = false
}
