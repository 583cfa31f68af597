/*
 * Watches the view model's course record and uses each new record to cap how far the player
 * controller lets the user seek. Invoking the instance registers the observer with the activity as
 * lifecycle owner, and each change goes to the companion's onCourseRecordChanged.
 */
package com.draremex.saas.course.activity

import androidx.lifecycle.Observer
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.widget.VideoPlayerControllerView
import kotlin.Pair

class CourseRecordObserver(private val activity: CourseActivity) : () -> Unit {
    override fun invoke() = observeCourseRecord()

    private fun observeCourseRecord() {
        activity._viewModel.getCourseRecordLive().observe(activity, Observer {
            onCourseRecordChanged(activity, it)
        })
    }

    companion object {
        fun onCourseRecordChanged(activity: CourseActivity, pair: Pair<CourseRecordBean?, *>?) {
            val playerControllerView: VideoPlayerControllerView? =
                activity._courseProtocol?.getCoursePlayerFragment()
                    ?.getControllerView()?.let { it as? VideoPlayerControllerView }
            if (playerControllerView == null || pair == null) {
                return
            }
            // The controller view is looked up first, so a missing view, pair, record or
            // positionLength returns before fast seek or the seek limit change.
            val positionLength: Int = pair.first?.positionLength?.toInt() ?: return
            activity._courseProtocol?.getCoursePlayerFragment()?.getMaskView()?.setAllowFastSeek(false)
            playerControllerView.userMaxSeekTo = positionLength
        }
    }


}
