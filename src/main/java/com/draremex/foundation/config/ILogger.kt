/*
 * Contract for a logger with a global tag and debug flag.
 */
package com.draremex.foundation.config

interface ILogger {

    var globalTag: String
    var isDebug: Boolean

    fun print(level: Int, tag: String, message: String?)

}
