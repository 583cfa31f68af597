/*
 * Optional hook for watching a dialog's touches; by default each event is ignored and false
 * returned.
 */
package com.draremex.saas.course.courseai

import android.view.MotionEvent

interface AiHookDispatchTouchEventListener {
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
