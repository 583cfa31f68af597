/*
 * On a mask progress gesture, restarts the watch timer at the new position and seeks the player
 * there, skipping either if null.
 */
package com.draremex.saas.course.fragment

import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.playeraction.mask.OnPlayerProgressChangeListener

class ProgressChangeListener (private val host : CourseBasePlayerFragment) : OnPlayerProgressChangeListener {
    override fun onProgressChange(time: Int) {
        Ln.e("onProgressChange $time")
        host.watchTimer?.restartTimer(time, true)
        host.player?.seek(time)
    }
}
