/*
 * Runs as an App Startup initializer that sets up push through HxPushUtil with a JPushHandler. It
 * declares no dependencies.
 */
package com.draremex.saas.sdk.initializer

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.draremex.push.lib.HxPushUtil
import com.draremex.saas.core.base.utils.channel

class InitJPush : Initializer<Unit> {

    override fun create(context: Context) {
        Log.e("push", "InitJPush ...")
        // Both lambdas passed to channel make the same init call, so the result is the same
        // whichever one runs.
        channel({
            HxPushUtil.init(context, false, JPushHandler())
        }, {
            HxPushUtil.init(context, false, JPushHandler())
        })
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {

        return emptyList()
    }
}
