// Stand-in for the debug tools module (com.draremex.academy.tools, not in the sources): an environment
// switch page, a network monitor and a debug panel for test builds. Here the tools are off: nothing is
// installed and no interceptor is given, so requests go out unwatched.
package com.draremex.academy.tools

import android.app.Activity
import android.app.Application
import okhttp3.Interceptor

object HxDebugToolsManager {

    fun install(application: Application) {
    }

    fun changeEnvActivity(activity: Class<out Activity>) {
    }

    fun enableNetworkMonitor(titleRes: Int, iconRes: Int) {
    }

    fun getDoraemonInterceptor(): Interceptor? = null
}
