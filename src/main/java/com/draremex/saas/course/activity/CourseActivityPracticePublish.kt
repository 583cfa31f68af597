/*
 * Delivers a published practice to the view model. If it has already been answered, it also asks
 * the player for that practice's statistics.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.message.IPracticeInfo

class CourseActivityPracticePublish(private val activity: CourseActivity, private val practice: IPracticeInfo):Function0<Unit>{
    override fun invoke() {
        activity._coursePracticeViewModel.onReceivePractice(practice)
        if (practice.isAnswered){
            activity._player?.requestPracticeStatics(practice.practiceId)
        }
    }
}
