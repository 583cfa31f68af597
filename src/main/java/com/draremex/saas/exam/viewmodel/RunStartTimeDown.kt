/*
 * Starts a timer of timeLeft milliseconds ticking each second; ticks do nothing, and when it ends
 * beginFaceLD receives true.
 */
package com.draremex.saas.exam.viewmodel

import android.os.CountDownTimer

internal suspend fun ExamDetailViewModel.runStartTimeDown(timeLeft: Long) {
    object : CountDownTimer(timeLeft, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            beginFaceLD.postValue(true)
        }
    }.start()
}
