/*
 * Hands a submission result to the practice view model, then asks the player, if there is one, for
 * that practice's statistics.
 */
package com.draremex.saas.course.activity

import com.draremex.lib.live.base.message.IPracticeResult

class CourseActivityPracticeSubmitResult(private val activity: CourseActivity,private val result: IPracticeResult):Function0<Unit> {
    override fun invoke() {
        activity._coursePracticeViewModel.onSubmitResult(result)
        activity._player?.requestPracticeStatics(result.practiceId)  // 提交后拉取一次随堂练习统计
    }
}
