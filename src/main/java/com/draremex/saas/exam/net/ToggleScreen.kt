/*
 * Packs a screen toggle event into JSON with its workflow id, terminal type, event type, toggle
 * type and time, and submits it via ExamAPI.toggleScreen.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun toggleScreen(
    workFlowId: String,
    terminalType: Int,
    eventType: Int,
    toggleType: Int,
    eventTime: Long
) = JsonObject().apply {
    addProperty("workFlowId", workFlowId)
    addProperty("terminalType", terminalType)
    addProperty("eventType", eventType)
    addProperty("toggleType", toggleType)
    // eventTime is sent exactly as given, so the caller picks its unit and clock.
    addProperty("eventTime", eventTime)
}.run {
    ExamAPI.instance.toggleScreen(this)
}
