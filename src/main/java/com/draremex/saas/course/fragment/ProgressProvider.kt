/*
 * Gives the mask the host player's position and duration, truncated to Int, or 0 while no player
 * is set.
 */
package com.draremex.saas.course.fragment

import com.draremex.saas.course.playeraction.mask.IProgressProvider

class ProgressProvider(private val host : CourseBasePlayerFragment):IProgressProvider {
    override fun getCurrent(): Int = host.player?.getPosition()?.toInt() ?: 0
    override fun getTotal(): Int = host.player?.getDuration()?.toInt() ?: 0
}
