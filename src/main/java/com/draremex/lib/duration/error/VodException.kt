/*
 * Message-only Throwable that ErrorReport creates for error type code 3.
 */
package com.draremex.lib.duration.error

class VodException(message: String) : Throwable(message)
