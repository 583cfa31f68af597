/*
 * Forwards foundation log calls to Ln by Android log level; neither the tag argument nor globalTag
 * is passed to Ln.
 */
package com.draremex.saas.core.base

import android.util.Log
import com.draremex.foundation.config.ILogger
import com.draremex.saas.core.base.utils.logan.Ln

class HxLogger : ILogger {
    override var globalTag: String = "saas"
    override var isDebug: Boolean = false

    override fun print(level: Int, tag: String, message: String?) {
        // isDebug starts false, so nothing prints until a caller turns it on.
        if (!isDebug || message.isNullOrEmpty()) {
            return
        }
        when (level) {
            Log.VERBOSE -> Ln.v(message)
            Log.DEBUG -> Ln.d(message)
            Log.INFO -> Ln.i(message)
            Log.WARN -> Ln.w(message)
            Log.ERROR -> Ln.e(message)
        }
    }
}
