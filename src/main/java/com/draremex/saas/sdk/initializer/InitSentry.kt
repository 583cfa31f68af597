/*
 * Sets up Sentry crash reporting through androidx.startup, picking a DSN by build channel, and
 * tags the Sentry scope with the name of the current activity.
 */
package com.draremex.saas.sdk.initializer

import android.app.Activity
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.draremex.saas.core.base.utils.getChannel
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid

class InitSentry : Initializer<Unit> {
    override fun create(context: Context) {
        // Only the two channel values below start Sentry; any other channel skips init, but the
        // lifecycle callback is still registered.
        if (getChannel() == "spt") {
            SentryAndroid.init(context) { options ->
                options.dsn = "https://<SENTRY_DSN_KEY>@sentry.example/2"
            }
        } else if (getChannel() == "aqm") {
            SentryAndroid.init(context) { options ->
                options.dsn = "https://<SENTRY_DSN_KEY>@sentry.example/4"
            }
        }
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityStarted(activity: Activity) {
                super.onActivityStarted(activity)
                // Runs on every activity start, so the tag always names the latest started
                // activity; an anonymous class has no simple name and is tagged with an empty
                // string.
                Sentry.configureScope { scope ->
                    scope.setTag("activity", activity::class.simpleName ?: "")
                }
            }
        })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
