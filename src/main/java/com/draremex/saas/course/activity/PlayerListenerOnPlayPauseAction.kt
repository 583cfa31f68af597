/*
 * On pause, logs the event, pauses the watch timer rather than stopping it, and shows the paused
 * state.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.utils.logan.Ln

class PlayerListenerOnPlayPauseAction(private val activity: CourseActivity) : () -> Unit {
    override fun invoke() {
        Ln.e("onPlayPause")
        activity._watchTimer.pauseTimer()
        activity._controllerAction?.setPlayOrPause(false)

    }
}
