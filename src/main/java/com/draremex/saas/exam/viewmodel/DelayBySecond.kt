/*
 * Waits the given seconds (3 gives 3000 ms), then posts true to delayLiveData.
 */
package com.draremex.saas.exam.viewmodel

import kotlinx.coroutines.delay

suspend fun ExamDetailViewModel.delayBySecond(second: Int) {
    delay(second * 1000L)
    delayLiveData.postValue(true)
}
