/*
 * Counts down the given seconds in one-second ticks and calls onFinished at the end; ticks do
 * nothing.
 */
package com.draremex.saas.course.pushQuestions

import android.os.CountDownTimer

class LiveQuestionTimer(
    var seconds: Int,
    val onFinished:() -> Unit
): CountDownTimer((seconds* 1000).toLong(),1000) {

    override fun onFinish() {
        onFinished()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
