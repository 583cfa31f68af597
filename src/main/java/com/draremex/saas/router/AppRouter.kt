/*
 * Turns route strings into DefaultUriRequest starts and forwards service lookups to Router. open
 * and redirectTo both expand a slash path with SCHEMA_HOST and copy its query parameters into
 * extras. open also adds caller params, intent flags, a request code and animations, while
 * redirectTo fills the caller's Bundle as it is.
 */
package com.draremex.saas.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest

object AppRouter {

    @JvmStatic
    fun open(
        context: Context,
        uri: String,
        params: Map<String, String>? = null,
        flag: Int? = null,
        requestCode: Int? = null,
        enterAnim: Int = -1,
        exitAnim: Int = -1,
    ) {
        val nonStandardUri =
            if (uri.startsWith("/")) "$SCHEMA_HOST$uri".toUri() else uri.toUri()

        val extras = Bundle()
        if (params?.isNotEmpty() == true) {
            for ((key, value) in params) {
                extras.putString(key, value)
            }
        }

        // query parameters of the uri are passed on as extras too
        try {
            // This runs after params are copied, so a query key equal to a params key overwrites
            // it; any exception here is swallowed, keeping the extras already set.
            val keys = nonStandardUri.queryParameterNames
            for (key in keys) {
                extras.putString(key, nonStandardUri.getQueryParameter(key))
            }
        } catch (e: Exception) {
        }

        val request = DefaultUriRequest(context, nonStandardUri).apply {
            // A non-Activity context always gets FLAG_ACTIVITY_NEW_TASK, either added to a caller
            // flag or set alone, since starting an activity from outside an activity needs it.
            if (flag != null) {
                if (context is Activity) {
                    setIntentFlags(flag)
                } else {
                    setIntentFlags(flag or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            } else if (context !is Activity) {
                setIntentFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (requestCode != null) {
                activityRequestCode(requestCode)
            }
            // A value of -1 for either animation leaves the transition untouched.
            if (enterAnim != -1 && exitAnim != -1) {
                overridePendingTransition(enterAnim, exitAnim)
            }
        }
        request.putExtras(extras).start()
    }

    fun <T> getService(cls: Class<T>, key: String): T {
        return Router.getService(cls, key)
    }

    internal inline fun redirectTo(context: Context, uri: String, bundle: Bundle = Bundle()) {
        val nonStandardUri =
            if (uri.startsWith("/")) "$SCHEMA_HOST$uri".toUri() else uri.toUri()

        // query parameters of the uri are passed on as extras too
        try {
            val keys = nonStandardUri.queryParameterNames
            for (key in keys) {
                bundle.putString(key, nonStandardUri.getQueryParameter(key))
            }
        } catch (e: Exception) {
        }
        // Unlike open, no intent flags are set here, so a non-Activity context gets no
        // FLAG_ACTIVITY_NEW_TASK.
        DefaultUriRequest(context, nonStandardUri).putExtras(bundle).start()
    }
}
