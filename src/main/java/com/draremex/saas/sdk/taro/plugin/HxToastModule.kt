/*
 * Exposes a React Native module named "HxToastModule" whose one bridge method, show, hands a
 * string from JavaScript to the showToast extension.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.draremex.foundation.ext.showToast

class HxToastModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    var context = context

    override fun getName(): String {
        return "HxToastModule"
    }

    @ReactMethod
    fun show(message: String) {
        message.showToast()
    }
}
