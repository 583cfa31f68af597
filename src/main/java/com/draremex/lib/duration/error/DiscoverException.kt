/*
 * Message-only Throwable that ErrorReport creates for error type code 4.
 */
package com.draremex.lib.duration.error

class DiscoverException(message: String) : Throwable(message)
