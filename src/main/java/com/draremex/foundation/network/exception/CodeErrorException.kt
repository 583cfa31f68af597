package com.draremex.foundation.network.exception

/**
 * A failed request: the server's status code and message, or one of the ERROR kinds.
 */
class CodeErrorException(message: String?, val code: Int) : Exception(message) {

    constructor(error: ERROR) : this(error.getValue(), error.getKey())
}
