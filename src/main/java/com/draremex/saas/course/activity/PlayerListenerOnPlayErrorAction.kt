/*
 * On a play error, stops the watch timer, hides loading and shows the paused state.
 */
package com.draremex.saas.course.activity

class PlayerListenerOnPlayErrorAction(
    private val activity: CourseActivity
) : () -> Unit {
    override fun invoke() {
        activity._watchTimer.stopTimer()
        activity._controllerAction?.hideBufferLoading()
        activity._controllerAction?.setPlayOrPause(false)
    }
}
