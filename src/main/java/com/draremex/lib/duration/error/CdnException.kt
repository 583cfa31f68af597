/*
 * Message-only Throwable that ErrorReport creates for error type code 9.
 */
package com.draremex.lib.duration.error

class CdnException(message: String) : Throwable(message)
