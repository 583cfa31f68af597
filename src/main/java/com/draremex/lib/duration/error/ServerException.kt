/*
 * Message-only Throwable that ErrorReport creates for error type code 6.
 */
package com.draremex.lib.duration.error

class ServerException(message: String) : Throwable(message)
