/*
 * A one-shot 30-second countdown that ticks each second without doing anything and runs onFinished
 * unless stopTick is called first.
 */
package com.draremex.lib.live.cctalk.callback

import android.os.CountDownTimer

class DocLoadTimer (private val onFinished : ()->Unit) : CountDownTimer(30*1000, 1*1000) {
    private var isTicking = false
    private var success = false
    override fun onFinish() {
        isTicking = false
        onFinished.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {

    }
    fun startTick(){
        if(success){
            return
        }
        if(isTicking){
            return
        }
        isTicking = true
        start()
    }
    fun stopTick(){
        if(success){
            return
        }
        // Once stopped, success stays true, so later startTick calls never restart the timer; a
        // timeout alone leaves it restartable.
        success = true
        isTicking = false
        cancel()
    }
}
