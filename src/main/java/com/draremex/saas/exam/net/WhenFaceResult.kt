/*
 * Reports a face check record's status and failure reason to ExamAPI.upFaceResult.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun whenFaceResult(recordId: String, status: Int, failedReason: String?) =
    JsonObject().apply {
        addProperty("recordId", recordId)
        addProperty("status", status)
        // A null reason is sent as an empty string, so the field is always present in the body.
        addProperty("failedReason", failedReason ?: "")
    }.run {
        ExamAPI.instance.upFaceResult(this)
    }
