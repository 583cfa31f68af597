/*
 * Shares one process-wide UnPeekLiveData of Long among everything using this object.
 */
package com.draremex.saas.sdk.findclass.utils

import com.draremex.saas.core.base.utils.livedata.UnPeekLiveData

object LiveDataBus {
    val refreshEnroll = UnPeekLiveData<Long>()
}
