/*
 * Carries a message kind as a string that defaults to the text constant, and subclasses may
 * override it.
 */
package com.draremex.saas.sdk.home.pushmessage

open class MessageType {
    open var type: String = TEST_TYPE_MESSAGE

    companion object {
        const val TEST_TYPE_MESSAGE = "TEST_TYPE_MESSAGE"
        const val TEST_TYPE_PIC = "TEST_TYPE_PIC"
    }
}
