/*
 * Message-only Throwable that ErrorReport uses for any unmatched type code.
 */
package com.draremex.lib.duration.error

class OtherException(message: String) : Throwable(message)
