/*
 * Builds a JSON body from the exam id, exam log id, pull interval and camera flag, then sends it
 * through the shared ExamAPI instance and returns its reply.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun serPullMessage(
    examId: Long,
    examLogId: Long,
    pullEventInterval: Int,
    cameraEnabled: Boolean
) =
    JsonObject().apply {
        addProperty("examId",examId)
        addProperty("examLogId", examLogId)
        addProperty("pullEventInterval",pullEventInterval)
        // Terminal is fixed at 2 rather than taken as a parameter, so every call sends the same
        // terminal value.
        addProperty("terminal",2)
        addProperty("cameraEnabled",cameraEnabled)
    }.run {
        ExamAPI.instance.serPullMessage(this)
    }
