package com.draremex.saas.core.base.utils.dlna

import android.app.Activity
import org.fourthline.cling.UpnpService
import org.fourthline.cling.UpnpServiceImpl
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.registry.Registry
import org.fourthline.cling.registry.RegistryListener

/**
 * The UPnP control point the cast dialog searches with. The service connects when this is made
 * and stays connected until [closeUpnpService]; its registry's remote devices added/removed are
 * forwarded to the [UpnpRegistryListener]s.
 */
class UpnpServiceBiz(activity: Activity?) {
    private val listeners = mutableListOf<UpnpRegistryListener>()
    private var upnpService: UpnpService? = UpnpServiceImpl().apply {
        registry.addListener(object : RegistryListener {
            override fun remoteDeviceAdded(registry: Registry, device: Device<*, *, *>) {
                listeners.toList().forEach { it.deviceAdded(device) }
            }

            override fun remoteDeviceRemoved(registry: Registry, device: Device<*, *, *>) {
                listeners.toList().forEach { it.deviceRemoved(device) }
            }
        })
    }

    val isConnected: Boolean
        get() = upnpService != null

    fun addListener(listener: UpnpRegistryListener?) {
        if (listener != null && listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: UpnpRegistryListener?) {
        listeners.remove(listener)
    }

    /** Searches the network for cast devices; those found reach the listeners as they are added. */
    fun search() {
        upnpService?.controlPoint?.search()
    }

    /** Forgets the devices found on the network. */
    fun removeAllRemoteDevices() {
        upnpService?.registry?.removeAllRemoteDevices()
    }

    fun closeUpnpService(activity: Activity?) {
        upnpService?.shutdown()
        upnpService = null
        listeners.clear()
    }
}
