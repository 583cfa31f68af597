/*
 * Stops the given practice in the practice view model; it is run through activity.ui.
 */
package com.draremex.saas.course.activity

class CourseActivityPracticeStop(private val activity: CourseActivity, private val practiceId:String):Function0<Unit>{
    override fun invoke() {
        activity._coursePracticeViewModel.stopPractice(practiceId)
    }
}
