/*
 * Message-only Throwable that ErrorReport creates for error type code 5.
 */
package com.draremex.lib.duration.error

class NetworkException(message: String) : Throwable(message)
