package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class UserInfoEmitter(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    var context = context

    override fun getName(): String {
        return "UserInfoEmitter"
    }

    @ReactMethod
    fun emptyMethod() {
    }

    /**
     * The tenant id is ignored and no event reaches JavaScript. emptyMethod above does nothing
     * either.
     */
    fun didChangeTenant(tenantId: String?) {
    }
}
