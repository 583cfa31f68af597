/*
 * Receives live broadcast notifications; onBroadcasted ignores the content, so nothing happens.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.OnBroadcastListener

/**
 * 直播广播通知 start
 */
class CourseActivityBroadcastListener : OnBroadcastListener{
    override fun onBroadcasted(content: String) {
    }
}
