/*
 * Dialog that shows each touch event to an optional listener before normal dispatch, keeping the
 * usual dialog behaviour.
 */
package com.draremex.saas.course.courseai

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.StyleRes

//自定义Dialog，把触摸事件转给hookListener，不影响原dialog的功能
class AiHookTouchEventDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val hookListener: AiHookDispatchTouchEventListener?
) : Dialog(context, themeResId) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener's return value is dropped, so it can observe touches but never consume
        // them; super alone decides the result.
        hookListener?.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

}
