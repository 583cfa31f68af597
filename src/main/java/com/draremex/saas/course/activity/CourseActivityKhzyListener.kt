/*
 * Opens the homework exercise page when the controller's homework button is clicked, as long as
 * the view model holds a homework id.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.course.playeraction.controller.OnCLickKHZYListener
import com.draremex.saas.router.AppRouter

/**
 * 课后作业通知 start
 */
class CourseActivityKhzyListener(private val activity: CourseActivity):OnCLickKHZYListener {
    override fun onClickKHZY() {
        // Without a homework id the click does nothing. The id is then read again from the same
        // LiveData value to build the route.
        if (activity._viewModel.getCourseHomeWorkLD().value?.homeworkId != null) {
            val homeworkId =
                activity._viewModel.getCourseHomeWorkLD().value?.homeworkId
            AppRouter.open(
                activity,
                "saas://saas/app/goExercise?businessId=$homeworkId&businessType=23&courseType=9"
            )
        }
    }
}
