/*
 * Message-only Throwable that ErrorReport creates for error type code 2.
 */
package com.draremex.lib.duration.error

class LiveException(message: String) : Throwable(message)
