/*
 * Wraps four monitoring values into a JSON body and forwards it to ExamAPI's monitorNotOperating
 * call, returning that call's result unchanged.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject

suspend fun monitorNotOperating(
    workFlowId: String,
    terminalType: Int,
    startTime:Long,
    endTime:Long
) =
    ExamAPI.instance.monitorNotOperating(JsonObject().apply {
        addProperty("workFlowId", workFlowId)
        addProperty("terminalType", terminalType)
        addProperty("startTime", startTime)
        addProperty("endTime", endTime)
    })
