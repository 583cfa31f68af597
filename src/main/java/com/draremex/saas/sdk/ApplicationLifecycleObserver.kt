/*
 * Turns start and stop events of the observed lifecycle into ForeOrBackGround events on the
 * default EventBus. isChangeToFore is true on start and false on stop, so subscribers learn when
 * the lifecycle moves to the foreground or background.
 */
package com.draremex.saas.sdk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draremex.saas.exam.ForeOrBackGround
import org.greenrobot.eventbus.EventBus

class ApplicationLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {
        EventBus.getDefault().post(ForeOrBackGround().apply {
            isChangeToFore = false
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForeground() {
        EventBus.getDefault().post(ForeOrBackGround().apply {
            isChangeToFore = true
        })
    }
}
