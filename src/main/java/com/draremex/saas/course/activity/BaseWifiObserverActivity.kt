/*
 * Connects an activity to the shared WifiObservable by registering an observer in onCreate and
 * unregistering it in onDestroy. The observer forwards each network callback to an open hook that
 * subclasses override. ui lets subclasses run work on the main thread, inline when possible and
 * otherwise posted to the main looper.
 */
package com.draremex.saas.course.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.draremex.saas.core.base.BaseSimpleAppActivity
import com.draremex.saas.core.base.networks.WifiObservable

abstract class BaseWifiObserverActivity : BaseSimpleAppActivity() {

    open val isInitialized: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WifiObservable.instance.register(_wifiObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        WifiObservable.instance.unregister(_wifiObserver)
    }

    // Runs refresh directly on the main thread, otherwise posts it to the main looper
    open fun ui(refresh: () -> kotlin.Unit) {
        // Before the lifecycle reaches INITIALIZED, even main-thread calls are posted instead of
        // run inline.
        if (isInitialized && Looper.myLooper() == mainLooper) {
            refresh()
        } else synchronized(this) {
            uiHandler.post { refresh() }
        }
    }


    open fun handleWifiConnected() {

    }

    open fun handleMonetConnected() {

    }

    open fun handleDisConnected() {

    }


    /**
     * Each callback calls the matching open hook on the enclosing activity, so subclasses react to
     * network changes without touching the observer.
     */
    private val _wifiObserver: WifiObservable.WifiObserver =
        object : WifiObservable.DefaultWifiObserver() {

            override fun onWifiConnected() {

                this@BaseWifiObserverActivity.handleWifiConnected()
            }

            override fun onMonetConnected() {
                this@BaseWifiObserverActivity.handleMonetConnected()
            }

            override fun onDisConnected() {
                this@BaseWifiObserverActivity.handleDisConnected()
            }

        }

    private val uiHandler : Handler by lazy {
        Handler(Looper.getMainLooper())
    }

}
