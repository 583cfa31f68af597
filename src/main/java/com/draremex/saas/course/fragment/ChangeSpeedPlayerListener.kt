/*
 * Cycles the live player's playback speed on each click of the speed control, reading and writing
 * the speed index and lists that live on CourseLivePlayerFragment, then refreshing the label and
 * the watch timer.
 */
package com.draremex.saas.course.fragment

import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.playeraction.controller.OnChangeSpeedListener

class ChangeSpeedPlayerListener(
    private val fragment: CourseLivePlayerFragment
) : OnChangeSpeedListener {
    override fun onClickSpeed() {
        Ln.e("onClickSpeed player == null ${fragment.player == null} ")
        val player = fragment.player
        if (player != null) {
            // Wraps around: with five speeds, index 4 becomes (4 + 1) % 5 = 0, so the click after
            // 2X goes back to 1X.
            fragment._speedIndex = (fragment._speedIndex + 1) % fragment._speeds.size
            player.changePlaySpeed(fragment._speeds[fragment._speedIndex])
            fragment._binding?.layoutLiveControllerView?.setSpeedStr(fragment._speedStrings[fragment._speedIndex])
            fragment.watchTimer?.restartTimer(player.getPosition().toInt(), true)
        }
    }

}
