/*
 * Reuses CourseVideoPlayerFragment's behaviour unchanged; newInstance only constructs the fragment
 * and sets no arguments.
 */
package com.draremex.saas.course.fragment

/**
 * 直播回放 直播播放页面实现功能一样，继承
 */
class CourseLivePlayBackPlayerFragment : CourseVideoPlayerFragment() {

    companion object {
        fun newInstance(): CourseLivePlayBackPlayerFragment {
            return CourseLivePlayBackPlayerFragment()
        }
    }
}
