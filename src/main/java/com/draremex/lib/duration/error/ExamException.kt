/*
 * Message-only Throwable that ErrorReport creates for error type code 1.
 */
package com.draremex.lib.duration.error

class ExamException(message: String) : Throwable(message)
