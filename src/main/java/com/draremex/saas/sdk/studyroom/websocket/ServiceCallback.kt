/*
 * Lets a caller receive a single notification when the service stops.
 */
package com.draremex.saas.sdk.studyroom.websocket

interface ServiceCallback {
    fun onStopService()
}
