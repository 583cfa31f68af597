/*
 * Registers the app's native modules and one view manager with React Native. createNativeModules
 * builds a TaroApi client on the common domain URL and keeps the React context. It also stores the
 * user-info, lifecycle and study-room emitters in companion fields, which activities use to push
 * events to JS. Those fields stay null until React Native calls this method.
 */
package com.draremex.saas.sdk.taro

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.sdk.point.pointrange.RNTSystemCreditViewManager
import com.draremex.saas.sdk.taro.plugin.AnimationModule
import com.draremex.saas.sdk.taro.plugin.ApiManager
import com.draremex.saas.sdk.taro.plugin.HxAppRouter
import com.draremex.saas.sdk.taro.plugin.HxDataBridge
import com.draremex.saas.sdk.taro.plugin.HxPermissions
import com.draremex.saas.sdk.taro.plugin.HxToastModule
import com.draremex.saas.sdk.taro.plugin.HxTracker
import com.draremex.saas.sdk.taro.plugin.LifecycleEmitter
import com.draremex.saas.sdk.taro.plugin.ShareModule
import com.draremex.saas.sdk.taro.plugin.StudyRoomEmiter
import com.draremex.saas.sdk.taro.plugin.TaroApi
import com.draremex.saas.sdk.taro.plugin.UserInfoEmitter

class HxPackage : ReactPackage {
    companion object {
        /**
         * These are shared, mutable fields: each createNativeModules call overwrites them with the
         * newest instances.
         */
        var userUserInfoEmitter: UserInfoEmitter? = null
        var lifecycleEmitter: LifecycleEmitter? = null
        var studyRoomEmiter: StudyRoomEmiter? = null
        var context: ReactApplicationContext? = null
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf<ViewManager<*, *>>(
            RNTSystemCreditViewManager(reactContext)
        )
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // The domain URL is read once per call, so modules created earlier keep the URL that was
        // current when they were built.
        val api: TaroApi =
            RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, TaroApi::class.java)
        context = reactContext
        return mutableListOf<NativeModule>(
            ApiManager(reactContext, api),
            HxAppRouter(reactContext),
            HxToastModule(reactContext),
            HxDataBridge(reactContext),
            HxTracker(reactContext),
            HxPermissions(reactContext),
            ShareModule(reactContext),
            AnimationModule(reactContext)
        ).apply {
            // Each emitter is added to the returned list and also kept in the companion, so native
            // code outside React can reach it.
            userUserInfoEmitter = UserInfoEmitter(reactContext).also { it ->
                this.add(it)
            }
            lifecycleEmitter = LifecycleEmitter(reactContext).also { it ->
                this.add(it)
            }
            studyRoomEmiter = StudyRoomEmiter(reactContext).also { it ->
                this.add(it)
            }
        }.toList()
    }

}
