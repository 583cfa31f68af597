package com.draremex.saas.core.base.utils.dlna

import org.fourthline.cling.model.meta.Device

/** A cast device as the device list shows it; two are equal when they wrap the same device. */
class DeviceDisplay(val device: Device<*, *, *>?) {

    override fun equals(other: Any?): Boolean = other is DeviceDisplay && other.device == device

    override fun hashCode(): Int = device?.hashCode() ?: 0

    override fun toString(): String = device?.toString() ?: ""
}
