/*
 * Builds the request body for ExamAPI's getJYFSInter call about one question, identified by its
 * type and id, and returns the API's response.
 */
package com.draremex.saas.exam.viewmodel

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.exam.net.ExamAPI
import org.json.JSONObject

suspend fun ExamActivityViewModel.fetchJYFSInter(questionType: Int, questionId: Long): BaseJson<AiAssistantNetData> {
    val jsonObject = JsonObject().apply {
        addProperty("scene",2)
        // sceneId joins type and id with a colon, so type 1 with id 42 gives "1:42".
        addProperty("sceneId","$questionType:$questionId")
        val parameter = JSONObject().apply {
            put("questionId", questionId)
            put("questionType", questionType)
        }.toString()
        // 将参数转为转为JSONString作为value传入
        addProperty("parameter", parameter)
    }
    // The !! throws NullPointerException if the API returns null instead of a response.
    return ExamAPI.instance.getJYFSInter(jsonObject)!!
}
