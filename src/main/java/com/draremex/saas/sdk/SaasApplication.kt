package com.draremex.saas.sdk

import androidx.lifecycle.ProcessLifecycleOwner
import com.draremex.foundation.config.GlobalConfig
import com.draremex.saas.core.base.hxGlobalConfig
import com.draremex.saas.core.newFeature.GlobalComponent
import com.draremex.saas.sdk.circle.remind.CircleNoticeActivityCallbacks
import com.draremex.saas.sdk.initializer.InitSDKs
import com.draremex.saas.sdk.taro.HxPackage
import com.draremex.saas.taro.MainApplication
import com.facebook.react.ReactPackage

/**
 * The application of the SaaS apps: the app's config for the foundation, its native modules for
 * the React Native pages, and what every launch starts.
 */
abstract class SaasApplication : MainApplication() {

    override var globalConfig: GlobalConfig = hxGlobalConfig

    override val customPackages: List<ReactPackage>
        get() = listOf(HxPackage())

    override fun onCreate() {
        super.onCreate()
        GlobalComponent.init(this)
        AppViewModel.createStore()
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
        // The unread circle notice reminder floats over whichever screen is on top.
        registerActivityLifecycleCallbacks(CircleNoticeActivityCallbacks(this))
        // The SDKs start only once the user protocol is agreed: on a first launch SplashActivity
        // starts them after the agreement, on later launches they start here.
        InitSDKs.initSDKs(this)
    }
}
