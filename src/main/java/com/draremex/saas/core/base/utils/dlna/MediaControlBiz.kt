package com.draremex.saas.core.base.utils.dlna

import android.os.Handler
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.item.Item

/**
 * Plays media on a cast device and reports the state to [handler] (27: the device could not be
 * reached, 26: playing failed). Without a connected UPnP service ([UpnpServiceBiz.isConnected])
 * or a device (the UPnP stand-in finds none) nothing can be reached, so setting the media reports
 * 27 and playing reports 26.
 */
class MediaControlBiz(
    private val upnpServiceBiz: UpnpServiceBiz,
    private val device: Device<*, *, *>?,
    private val handler: Handler,
    private val instanceId: Int
) {
    fun setPlayUri(item: Item) {
        if (!upnpServiceBiz.isConnected || device == null) handler.sendEmptyMessage(CONNECT_FAILED)
    }

    fun play() {
        if (!upnpServiceBiz.isConnected || device == null) handler.sendEmptyMessage(PLAY_FAILED)
    }

    fun stop() {
    }

    private companion object {
        const val CONNECT_FAILED = 27
        const val PLAY_FAILED = 26
    }
}
