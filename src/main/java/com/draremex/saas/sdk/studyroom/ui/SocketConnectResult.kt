/*
 * Outcome of a socket connection: success, or failure with optional reason.
 */
package com.draremex.saas.sdk.studyroom.ui

sealed class SocketConnectResult {
    object SUCCESS: SocketConnectResult()
    class FAILED(var reason: String?): SocketConnectResult()
}
