/*
 * Applies the lock state to the mask: locking disables brightness, volume and seek gestures and
 * hides both bars with animation, while unlocking only turns the gestures back on.
 */
package com.draremex.saas.course.fragment

import com.draremex.saas.course.playeraction.controller.OnPlayerLockScreenListener

class LockScreenListener (private val host : CourseBasePlayerFragment) : OnPlayerLockScreenListener {
    override fun onLockScreen(isLocked: Boolean) {
        host.getMaskView()?.apply {
            setAllowChangeLight(!isLocked)
            setAllowChangeVolume(!isLocked)
            setAllowFastSeek(!isLocked)
            if (isLocked) {
                host.hideTopAndBottomControllerWithAnim()
            }
        }
    }
}
