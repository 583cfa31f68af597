/*
 * Handles a player init failure: logs and toasts the message, and for code 1010 also shows a retry
 * tip and hides both controller bars and the next-play tip. Then, for any code, the controller is
 * set to paused and loading is hidden.
 */
package com.draremex.saas.course.activity

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.logan.Ln

class PlayerListenerOnInitFailAction(
    private val errCode: Int,
    private val errMsg: String,
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        Ln.e("errCode = $errCode errMsg = $errMsg")
        showToast(errMsg)
        activity._controllerAction?.apply {
            if (errCode == 1010) {  // 1010 无网络
                showLoadErrorTip(
                    "网络异常，请稍后再试",
                    "点击重试",
                    2
                )
                hideTopControllerBar(false)
                hideBottomControllerBar(false)
                hidPlayNextTip()
            }
            setPlayOrPause(false)
            hideBufferLoading()
        }
    }
}
