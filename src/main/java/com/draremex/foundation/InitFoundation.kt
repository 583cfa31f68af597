package com.draremex.foundation

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

/**
 * Started by androidx.startup's InitializationProvider; the Retrofit initializers depend on it.
 */
class InitFoundation : Initializer<Unit> {

    override fun create(context: Context) {
        Foundation.init(context.applicationContext as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
