/*
 * Sends "onShow" and "onHide" events, each carrying a module name, to JavaScript through the
 * device event emitter reached from the shared HxPackage.context. The emit methods carry no
 * @ReactMethod, so native code calls them. Nothing is sent while HxPackage.context is null, and
 * any exception during lookup or emit is swallowed.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.draremex.saas.sdk.taro.HxPackage

class LifecycleEmitter (reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    private var mContext: ReactApplicationContext? = reactContext

    override fun getName(): String {
        return "LifecycleEmitter"
    }

    fun onShow(moduleName: String?) {
        try {
            // Events go through the shared HxPackage.context, not the context this module was
            // built with.
            HxPackage.context?.let { reactInstanceManager ->
                reactInstanceManager.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).let { emitter ->
                    if (emitter != null) emitter.emit("onShow", moduleName)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Mirrors onShow but emits "onHide".
     */
    fun onHide(moduleName: String?) {
        try {
            HxPackage.context?.let { reactInstanceManager ->
                reactInstanceManager.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).let { emitter ->
                    if (emitter != null) emitter.emit("onHide", moduleName)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    @ReactMethod
    fun emptyMethod(methodName: String, callback: Callback) {
    }
}
