/*
 * Throwable subclass that holds only the message passed to its constructor.
 */
package com.draremex.lib.duration.error

class WatchTimerException(message: String) : Throwable(message)
