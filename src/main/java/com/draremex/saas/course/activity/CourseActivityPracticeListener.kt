/*
 * Turns each live in-class practice callback into a small Function0 task and hands it to
 * activity.ui, instead of touching the practice view model directly. The publish, submit-result,
 * stop, close and statistics callbacks each map to one task class, which carries that callback's
 * data.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.OnPracticeListener
import com.draremex.lib.live.base.message.IPracticeInfo
import com.draremex.lib.live.base.message.IPracticeResult
import com.draremex.lib.live.base.message.IPracticeStaticsInfo

/**
 * 直播随堂练习通知 start
 */
class CourseActivityPracticeListener(private val activity: CourseActivity) : OnPracticeListener{
    override fun onPracticePublish(practice: IPracticeInfo) {
        activity.ui(CourseActivityPracticePublish(activity,practice))
    }
    override fun onSubmitResult(result: IPracticeResult) {
        activity.ui(CourseActivityPracticeSubmitResult(activity,result))
    }
    override fun onPracticeStop(practiceId: String) {
        activity.ui(CourseActivityPracticeStop(activity,practiceId))
    }
    override fun onPracticeClose(practiceId: String) {
        activity.ui(CourseActivityPracticeClose(activity,practiceId))
    }
    override fun onStatistics(s: IPracticeStaticsInfo) {
        activity.ui(CourseActivityPracticeStatistics(activity,s))
    }
}
