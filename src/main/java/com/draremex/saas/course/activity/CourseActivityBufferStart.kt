/*
 * Runs when buffering starts: it pauses the watch timer and shows the buffering indicator, and
 * CourseActivityBufferEnd undoes both.
 */
package com.draremex.saas.course.activity

class CourseActivityBufferStart(private val activity: CourseActivity) :Function0<Unit> {
    override fun invoke() {
        activity._watchTimer.pauseTimer()
        activity._controllerAction?.showBufferLoading()
    }
}
