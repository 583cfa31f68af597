/*
 * On stop, logs the event, stops the watch timer entirely and shows the paused state.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.utils.logan.Ln

class PlayerListenerOnPlayStopAction(private val activity: CourseActivity) : () -> Unit {
    override fun invoke() {
        Ln.e("onPlayStop")

        activity._watchTimer.stopTimer()
        activity._controllerAction?.setPlayOrPause(false)
    }
}
