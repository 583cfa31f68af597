/*
 * Passes practice statistics to the practice view model; CourseActivityPracticeListener runs it
 * through activity.ui.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.message.IPracticeStaticsInfo

class CourseActivityPracticeStatistics(private val activity: CourseActivity, private val s: IPracticeStaticsInfo):Function0<Unit>{
    override fun invoke() {
        activity._coursePracticeViewModel.onStatistics(s)
    }
}
