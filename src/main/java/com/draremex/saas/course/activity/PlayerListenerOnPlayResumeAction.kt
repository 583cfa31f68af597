/*
 * On resume, shows the playing state and restarts the watch timer from the player's current
 * position; with no player the timer is left alone.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.utils.logan.Ln

class PlayerListenerOnPlayResumeAction(private val activity: CourseActivity) : () -> Unit {
    override fun invoke() {
        Ln.e("onPlayResume")
        activity._controllerAction?.setPlayOrPause(true)
        activity._player?.apply {
            activity._watchTimer.startTimer(getPosition().toInt(), isPlayback())
        }
    }
}
