/*
 * Registered with the router under the event tracking key, this class forwards each tracking call
 * to a static proxy, so the real tracker can be plugged in at runtime.
 */
package com.draremex.saas.sdk.dependency

import android.content.Context
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.annotation.RouterService
import org.json.JSONObject

@RouterService(interfaces = [EventTrackingService::class], key = ["/event_track_service"])
class EventTrackingServiceImpl : EventTrackingService {
    companion object {
        @JvmField
        var trackingProxy: EventTrackingService? = null
    }
    override fun setUserId(userId: String) {
        trackingProxy?.setUserId(userId)
    }

    override fun setPeopleVariable(key: String, value: String) {
        trackingProxy?.setPeopleVariable(key,value)
    }

    override fun clearUserId() {
        trackingProxy?.clearUserId()
    }

    override fun initialize(context: Context) {
        trackingProxy?.initialize(context)
    }

    override fun track(eventName: String) {
        trackingProxy?.track(eventName)
    }

    override fun track(eventName: String, jsonObject: JSONObject) {
        trackingProxy?.track(eventName,jsonObject)
    }
}
