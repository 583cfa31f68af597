/*
 * Message-only Throwable that ErrorReport creates for error type code 8.
 */
package com.draremex.lib.duration.error

class SdcardException(message: String) : Throwable(message)
