package com.draremex.foundation

import android.app.Application
import android.content.Context
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.base.BaseApplication
import com.draremex.foundation.config.GlobalConfig

/**
 * Holds the application context and the app's GlobalConfig for the whole process.
 */
object Foundation {

    /**
     * Set by init; InitFoundation runs it at launch, before any other initializer that needs it.
     */
    @JvmStatic
    lateinit var appContext: Context
        private set

    /**
     * GlobalConfig.default until init reads the config a BaseApplication supplies.
     */
    @JvmStatic
    var globalConfig: GlobalConfig = GlobalConfig.default
        private set

    /**
     * Safe to call more than once: InitFoundation and BaseApplication.onCreate both call it.
     */
    @JvmStatic
    fun init(application: Application) {
        appContext = application
        if (application is BaseApplication) {
            globalConfig = application.globalConfig
        }
        globalConfig.statePageConfig?.let { StatePageManager.initDefault(it) }
    }
}
