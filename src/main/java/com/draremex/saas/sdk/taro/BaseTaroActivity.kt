/*
 * Base for screens that host one React Native component in a ReactActivity; pause and resume
 * report that component's name to the shared lifecycle emitter as hide and show events, which are
 * dropped while no emitter exists.
 */
package com.draremex.saas.sdk.taro

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import java.lang.reflect.Field

abstract class BaseTaroActivity : ReactActivity() {

    /** 通过反射读取 ReactActivity 私有的 mDelegate */
    fun getReactDelegate(): ReactActivityDelegate? {
        // Throws NoSuchFieldException if ReactActivity has no field by this name.
        val declaredField = ReactActivity::class.java.getDeclaredField("mDelegate")
        declaredField.isAccessible = true
        return declaredField.get(this) as ReactActivityDelegate?
    }

    abstract override fun getMainComponentName(): String?

    override fun onPause() {
        super.onPause()
        HxPackage.lifecycleEmitter?.onHide(mainComponentName)
    }

    override fun onResume() {
        super.onResume()
        HxPackage.lifecycleEmitter?.onShow(mainComponentName)
    }
}
