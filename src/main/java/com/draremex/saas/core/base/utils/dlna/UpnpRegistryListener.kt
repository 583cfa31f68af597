package com.draremex.saas.core.base.utils.dlna

import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.Service

/** Told when a cast device appears on or leaves the network. */
interface UpnpRegistryListener {
    fun deviceAdded(device: Device<*, out Device<*, *, *>, out Service<*, *>>?)
    fun deviceRemoved(device: Device<*, out Device<*, *, *>, out Service<*, *>>?)
}
