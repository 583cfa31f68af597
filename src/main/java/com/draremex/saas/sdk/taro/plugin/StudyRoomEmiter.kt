/*
 * Registered as "StudyRoomEmiter", it emits an "onJoinRoomFail" event with a null payload to
 * JavaScript through the device event emitter of HxPackage.context. Nothing is sent while that
 * context is null, and unlike the lifecycle emitters, exceptions from lookup or emit propagate to
 * the caller.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.draremex.saas.sdk.taro.HxPackage

class StudyRoomEmiter(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {


    fun onJoinRoomFail() {
        HxPackage.context?.let { reactInstanceManager ->
            reactInstanceManager.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).let { emitter ->
                if (emitter != null) emitter.emit("onJoinRoomFail", null)
            }
        }
    }

    override fun getName(): String {
        return "StudyRoomEmiter"
    }

}
