/*
 * Initializes Foundation with this application right after the platform onCreate; subclasses must
 * supply globalConfig.
 */
package com.draremex.foundation.base

import androidx.multidex.MultiDexApplication
import com.draremex.foundation.Foundation
import com.draremex.foundation.config.GlobalConfig

abstract class BaseApplication: MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        Foundation.init(this)
    }

    abstract var globalConfig: GlobalConfig
}
