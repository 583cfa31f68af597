/*
 * Posts only the exam log id, as a string, to ExamAPI.upFaceResultSpecial and returns its reply.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun whenFaceFailureContinueLogUp(examLogId: String) = JsonObject().apply {
    addProperty("examLogId", examLogId)
}.run {
    ExamAPI.instance.upFaceResultSpecial(this)
}
