/*
 * Before a seek, moves the time display to the target position against the player's duration, or 0
 * without a player.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.utils.logan.Ln

class PlayerListenerOnSeekBeforeAction(
    private val position: Long,
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        Ln.e("onSeekBefore position = $position")
        val duration = activity._player?.getDuration()?.toInt() ?: 0
        activity._controllerAction?.setCurrentTime(position.toInt(), duration)
    }
}
