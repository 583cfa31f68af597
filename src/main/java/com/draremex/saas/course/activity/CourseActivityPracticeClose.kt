/*
 * Closes the given practice in the practice view model; CourseActivityPracticeListener runs it
 * through activity.ui.
 */
package com.draremex.saas.course.activity

class CourseActivityPracticeClose(private val activity: CourseActivity,private val practiceId:String):Function0<Unit> {
    override fun invoke() {
        activity._coursePracticeViewModel.closePractice(practiceId)
    }
}
