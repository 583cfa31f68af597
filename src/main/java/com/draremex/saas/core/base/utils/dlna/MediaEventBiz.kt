package com.draremex.saas.core.base.utils.dlna

import android.os.Handler
import org.fourthline.cling.model.meta.Device

/**
 * Subscribes to a cast device's rendering and transport events, forwarded to [handler]. The UPnP
 * stand-in finds no device, so there is nothing to subscribe to.
 */
class MediaEventBiz(
    private val upnpServiceBiz: UpnpServiceBiz,
    private val device: Device<*, *, *>?,
    private val handler: Handler
) {
    fun addRenderingEvent() {
    }

    fun addAVTransportEvent() {
    }

    fun removeRenderingEvent() {
    }

    fun removeAVTransportEvent() {
    }
}
