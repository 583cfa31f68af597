/*
 * Runs once the course player reports that it has initialised. It wires up the controller and
 * decides whether playback may start. It passes the course protocol to the view model and attaches
 * the next-lesson and homework listeners to the controller view. It then either starts playback,
 * pauses with a non-Wi-Fi tip, or shows a disconnect tip. Finally it shows the small box and
 * resets the displayed time.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.base.networks.NetworkUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.course.widget.PlayerControllerView

class CourseActivityInitSuccess(private val activity: CourseActivity):Function0<Unit> {
    override fun invoke() {
        Ln.e("initSuccess")
        activity._viewModel.setProtocol(activity._courseProtocol)

        // If the controller view is not a PlayerControllerView, both listeners are skipped.
        val controllerView =
            activity._courseProtocol?.getCoursePlayerFragment()?.getControllerView() as? PlayerControllerView

        controllerView?.setPlayerNextListener(CourseActivityPlayNextListener(activity))
        controllerView?.setCLickKHZYListener(CourseActivityKhzyListener(activity))
        // 网络判断
        if (NetworkUtils.isNetWorkConnected(activity)) {
            // allow show bottom bar
            activity._courseProtocol?.getCoursePlayerFragment()?.allowShowBottomBar = true

            // On a non-Wi-Fi connection, playback waits unless _allowMonetPlay is set.
            if (!NetworkUtils.isInWifi(activity) && !activity._allowMonetPlay) {
                activity._controllerAction?.showNonWifiTip()
                activity._player?.pause()
            } else {
                activity._player?.start()
            }
        } else {
            // Without a network, only local playback can start; otherwise the bottom bar stays
            // hidden.
            if (activity._player?.isPlayLocal() == true) {
                activity._courseProtocol?.getCoursePlayerFragment()?.allowShowBottomBar = true
                activity._player?.start()
            } else {
                activity._controllerAction?.showNetDisconnectTip()
                activity._courseProtocol?.getCoursePlayerFragment()?.allowShowBottomBar = false
            }
        }

        activity.showSmallBox()

        // 设置player时间
        val duration = (activity._player?.getDuration() ?: 0L).coerceAtLeast(0L)

        activity._controllerAction?.setCurrentTime(0, duration.toInt())
    }
}
