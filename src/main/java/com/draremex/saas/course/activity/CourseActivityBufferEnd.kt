/*
 * Runs when buffering ends: it resumes the watch timer and hides the buffering indicator.
 */
package com.draremex.saas.course.activity

class CourseActivityBufferEnd(private val activity: CourseActivity):Function0<Unit> {
    override fun invoke() {
        activity._watchTimer.resumeTimer()
        activity._controllerAction?.hideBufferLoading()
    }
}
