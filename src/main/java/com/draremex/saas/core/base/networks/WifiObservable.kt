/*
 * Singleton that turns connectivity broadcasts into callbacks on registered observers. start
 * registers a NetWorkReceiver on the application context for CONNECTIVITY_ACTION. Each matching
 * broadcast calls notifyObserver, which reads the current state through NetworkUtils and calls
 * exactly one of the three WifiObserver methods on every observer. release undoes this by clearing
 * the observer list and unregistering the receiver that start created. register and unregister
 * only change the list.
 */
package com.draremex.saas.core.base.networks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.Foundation
import com.draremex.saas.core.base.utils.logan.Ln

class WifiObservable private constructor() {
    /**
     * Kept in registration order without duplicates, and observers are notified in that order.
     */
    private val mObservers = ArrayList<WifiObserver>()
    private var mReceiver: NetWorkReceiver? = null

    companion object {
        /**
         * Created once, on first access.
         */
        val instance: WifiObservable by lazy { WifiObservable() }
    }

    /**
     * Connected and on Wi-Fi calls onWifiConnected, connected otherwise calls onMonetConnected,
     * and not connected calls onDisConnected. The state is queried at call time rather than read
     * from the broadcast's extras.
     */
    private fun notifyObserver() {

        var context = Foundation.appContext

        if (NetworkUtils.isNetWorkConnected(context)) {
            if (NetworkUtils.isInWifi(context)) {
                mObservers.forEach {
                    it.onWifiConnected()
                }
            } else {
                mObservers.forEach {
                    it.onMonetConnected()
                }
            }
        } else {
            mObservers.forEach {
                it.onDisConnected()
            }
        }
    }

    fun register(observer: WifiObserver?) {
        // Null is ignored, and the duplicate check uses equals.
        if (observer != null && !mObservers.contains(observer))
            mObservers.add(observer)
    }

    fun release() {
        mObservers.clear()
        Foundation.appContext.unregisterReceiver(mReceiver)
    }

    fun start() {
        // Each call creates a new receiver and overwrites the stored reference, so release only
        // unregisters the most recent one.
        mReceiver = NetWorkReceiver();
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        Foundation.appContext.registerReceiver(mReceiver, filter);
    }

    fun unregister(observer: WifiObserver?) {
        if (observer != null)
            mObservers.remove(observer)
    }

    interface WifiObserver {
        fun onWifiConnected()
        fun onMonetConnected()
        fun onDisConnected()
    }

    inner class NetWorkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The VdsAgent hook runs for every broadcast, before the action is checked.
            VdsAgent.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            // Broadcasts with a null action are skipped, and the action is compared ignoring case.
            if (action != null && action
                    .equals(ConnectivityManager.CONNECTIVITY_ACTION, ignoreCase = true)) {
                notifyObserver()
            }
        }
    }

    /**
     * Open, with log-only callbacks, so a subclass can override just the events it needs.
     */
    open class DefaultWifiObserver : WifiObserver {
        override fun onWifiConnected() {
            Ln.i("Do something in onWifiConnected method")
        }

        override fun onMonetConnected() {
            Ln.i("Do something in on4gConnected method")
        }

        override fun onDisConnected() {
            Ln.i("Do something in onDisConnected method")
        }
    }
}
