/*
 * Keeps one certificate route and opens it through AppRouter only if it has not been opened since
 * update last set it. The cache records whether each route was opened.
 */
package com.draremex.saas.sdk.initializer

import android.content.Context
import android.util.ArrayMap
import com.draremex.saas.router.AppRouter

object DeepLinks {

    private var certificateRoute: String? = ""
    private val cache = ArrayMap<String, Boolean>()


    fun goCertificate(context: Context) {
        val value = certificateRoute
        val has = cache.get(value ?: "") ?: false
        if (!value.isNullOrEmpty() && !has) {
            AppRouter.open(context, value)
            cache[certificateRoute ?: ""] = true
        }
    }

    fun isCertRouteExist(): Boolean {
        return !certificateRoute.isNullOrEmpty() && !(cache.get(certificateRoute
            ?: "") ?: false)
    }

    fun update(certificateRoute: String?) {
        this.certificateRoute = certificateRoute ?: ""
        // Resets the opened flag, so setting the same route again lets goCertificate open it once
        // more.
        cache[certificateRoute ?: ""] = false
    }

}
