package com.draremex.saas.core.base.utils.dlna

import android.app.Activity

/**
 * The UPnP control point the cast dialog searches with. This build has no UPnP stack (Cling is
 * not available), so the service never connects: [isConnected] stays false, a search finds
 * nothing and no listener is ever told of a device.
 */
class UpnpServiceBiz(activity: Activity?) {
    private val listeners = mutableListOf<UpnpRegistryListener>()

    val isConnected: Boolean
        get() = false

    fun addListener(listener: UpnpRegistryListener?) {
        if (listener != null && listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: UpnpRegistryListener?) {
        listeners.remove(listener)
    }

    /** Searches the network for cast devices; without a connected service there is nothing to search. */
    fun search() {
    }

    /** Forgets the devices found on the network; none are ever found here. */
    fun removeAllRemoteDevices() {
    }

    fun closeUpnpService(activity: Activity?) {
        listeners.clear()
    }
}
