package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.StyleRes

/**
 * Lets an optional listener see every touch before normal dispatch; a null listener leaves
 * behavior unchanged.
 */
class HookTouchEventDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val hookListener: HookDispatchTouchEventListener?
) : Dialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener only observes touches; its result does not affect dispatching
        hookListener?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
