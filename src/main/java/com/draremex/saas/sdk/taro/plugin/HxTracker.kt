/*
 * Bridges two JavaScript calls, registered as "HxTracker", to native tracking: getTrackLinkType
 * derives a link's type from a URL, and track forwards an event name and its properties to
 * EventTrackingServiceImpl. Both answer through the Promise passed in, resolving or rejecting it
 * exactly once per call.
 */
package com.draremex.saas.sdk.taro.plugin

import android.net.Uri
import android.text.TextUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.draremex.saas.sdk.dependency.EventTrackingServiceImpl
import org.json.JSONException
import org.json.JSONObject

class HxTracker(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    var context = context

    override fun getName(): String {
        return "HxTracker"
    }

    @ReactMethod
    fun getTrackLinkType(linkUrl: String?, promise: Promise) {
        // A null linkUrl resolves the promise with an empty string, while a URL without the needed
        // part resolves null.
        var variable: String? = ""
        if (linkUrl != null) {
            val uri = Uri.parse(linkUrl)
            val lastPathSegment = uri.getLastPathSegment()
            // A URI ending in /app?type=course yields "course", one ending in /lesson yields
            // "lesson", and an empty path also falls back to the type query parameter.
            val value = if (lastPathSegment == null || TextUtils.isEmpty(lastPathSegment) || lastPathSegment == "app") {
                uri.getQueryParameter("type")
            } else {
                lastPathSegment
            }
            variable = value
        }
        promise.resolve(variable)
    }

    @Throws(JSONException::class)
    @ReactMethod
    fun track(event: String?, variables: ReadableMap?, promise: Promise) {

        // Null or empty event names reject with an empty error code, and nothing is tracked.
        if (event.isNullOrEmpty()) {
            promise.reject("", "事件名为空")
            return
        }
        val vals = JSONObject()
        // Copies every entry of the map into a JSON object, and a null map sends an empty object.
        variables?.let { vs -> vs.entryIterator.forEach { vals.put(it.key, it.value) } }
        // A new tracking service instance is created for every call.
        val trackingService = EventTrackingServiceImpl()
        trackingService.track(event, vals)
        promise.resolve(null)
    }
}
