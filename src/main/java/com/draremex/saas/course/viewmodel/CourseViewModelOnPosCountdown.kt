/*
 * Suspends for a countdown scaled by sp, then posts da through getPLd().
 */
package com.draremex.saas.course.viewmodel

import kotlinx.coroutines.delay

suspend fun CourseViewModel.postAfterCountDown(sp: Float, coutDownT: Int, da: String) {
    // A zero sp uses the raw count, so 3000 at sp 2 waits 1500 ms.
    val delayTime: Long = if (sp == 0f) {
        coutDownT.toLong()
    } else {
        (coutDownT / sp).toLong()
    }
    delay(delayTime)
    getPLd().postValue(da)
}
