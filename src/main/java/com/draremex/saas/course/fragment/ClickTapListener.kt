/*
 * Toggles the player overlay on taps: a single tap hides whatever bars are showing, or brings them
 * back if none are, and a double tap switches between pause and resume. All views come from the
 * host fragment and may be null.
 */
package com.draremex.saas.course.fragment

import android.view.View
import com.draremex.saas.course.playeraction.mask.OnPlayerClickTapListener

class ClickTapListener (private val host : CourseBasePlayerFragment) : OnPlayerClickTapListener {
    override fun onSingleTap() {
        host.getControllerView()?.apply {
            // 显示/隐藏(带动画)顶部与底部控制条
            if (isLockScreenShowing() || isTopControllerShowing() ||
                isBottomControllerShowing()) {
                // Each piece is checked on its own so only what is actually on screen gets an
                // animated hide.
                if (isLockScreenShowing()) {
                    hideLockScreenBtn(true)
                }
                if (isTopControllerShowing()) {
                    hideTopControllerBar(true)
                }
                if (isBottomControllerShowing()) {
                    hideBottomControllerBar(true)
                }
                host.getSwitchPptBtn()?.visibility = View.GONE
            } else {
                //只有非锁屏才需要显示
                if(!isScreenLocked()){
                    if (!isTopControllerShowing()) {
                        showTopControllerBar(true)
                    }
                    if (!isBottomControllerShowing() && host.allowShowBottomBar) {
                        showBottomControllerBar(true)
                    }
                }
                // The lock button follows full-screen state alone, so while locked a tap still
                // shows it but never the bars.
                if(host.fullScreen) {
                    showLockScreenBtn(true)
                }else{
                    hideLockScreenBtn(true)
                }
                host.getSwitchPptBtn()?.visibility = View.VISIBLE
            }
        }
        // 计数隐藏
        host.autoHide()
    }
    override fun onDoubleTap() {
        host.player?.apply {
            if (isPlaying()) {
                pause()
            } else {
                resume()
            }
        }
    }
}
