package com.draremex.saas.course.suggestionup

/**
 * Stateless holder whose commit method takes an integer error type and the message text.
 */
object UpSuggestionUtils {

    fun commit(errorType: Int, messageContent: String) {
    }
}
