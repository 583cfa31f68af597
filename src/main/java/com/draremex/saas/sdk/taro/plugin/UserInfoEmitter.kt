/*
 * Registers a "UserInfoEmitter" module whose didChangeTenant, called from native code, sends the
 * tenant id to JavaScript as a "didChangeTenant" event through the emitter reached from
 * HxPackage.context.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.draremex.saas.sdk.taro.HxPackage

class UserInfoEmitter(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    var context = context

    override fun getName(): String {
        return "UserInfoEmitter"
    }

    @ReactMethod
    fun emptyMethod() {
    }

    /**
     * Emits "didChangeTenant" with the tenant id to JavaScript. emptyMethod above does nothing.
     */
    fun didChangeTenant(tenantId: String?) {
        try {
            // The null-checked calls skip the emit when the context or emitter is null, and any
            // exception is swallowed, so the caller sees no failure.
            HxPackage.context?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit("didChangeTenant", tenantId)
        } catch (ignored: Exception) {
        }
    }
}
