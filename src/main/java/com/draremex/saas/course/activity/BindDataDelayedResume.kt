/*
 * Suspends three seconds, hides the commit view, then calls doResume.
 */
package com.draremex.saas.course.activity

import kotlinx.coroutines.delay

suspend fun CourseActivity.bindDataDelayedResume() {
    delay(3000)
    _controllerAction?.hideCommitComView()
    doResume()
}
