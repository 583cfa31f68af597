/*
 * Runs a three-second countdown that posts the remaining whole seconds on each tick and a finish
 * flag when it ends.
 */
package com.draremex.saas.exam.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.draremex.foundation.base.BaseViewModel

class IdentifyFaceSuccessViewModel : BaseViewModel() {
    val countDOwnLD = MutableLiveData<Long>()
    val countDownFinishLD = MutableLiveData<Boolean>()

    fun startCountDown() {
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates and the +1 rounds up, so 1500 ms left posts 2.
                countDOwnLD.postValue(millisUntilFinished / 1000 + 1)
            }

            override fun onFinish() {
                countDownFinishLD.postValue(true)
            }

        }.start()
    }
}
