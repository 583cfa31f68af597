/*
 * Message-only Throwable that ErrorReport creates for error type code 7.
 */
package com.draremex.lib.duration.error

class DbException(message: String) : Throwable(message)
