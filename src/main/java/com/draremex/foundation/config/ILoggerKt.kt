@file:JvmName("ILoggerKt")

package com.draremex.foundation.config

import android.util.Log

/**
 * Each read builds a new logger, printing to logcat while isDebug is true.
 */
val defaultLogger: ILogger
    get() = object : ILogger {
        override var globalTag: String = "Foundation"
        override var isDebug: Boolean = true

        override fun print(level: Int, tag: String, message: String?) {
            if (isDebug && message != null) {
                Log.println(level, tag, message)
            }
        }
    }
