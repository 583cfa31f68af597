/*
 * Waits 500 ms, builds the JSON body for the AI tutoring config request and returns the reply from
 * _api.getAiAssistantConfig.
 */
package com.draremex.saas.course.viewmodel

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.AiAssistantNetData
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * 获取 AI 辅导配置信息
 *
 */
internal suspend fun CourseViewModel.getAiAssistantConfigBody(courseType: Int, courseId: Long): BaseJson<AiAssistantNetData> {

    /* 先延时 500 毫秒 */
    delay(500)

    /* 接口要求传递的参数 */
    val scene = 1
    // Type and id are joined by a colon, e.g. 2 and 15 give "2:15".
    val sceneId = "$courseType:$courseId"
    // parameter becomes a JSON string inside the outer body, not a nested object.
    val parameter = JSONObject()
        .apply {
            put("courseType", courseType)
            put("courseId", courseId)
        }
        .toString()

    /* 发送网络请求 */
    val requestParams = JsonObject()
    requestParams.addProperty("scene", scene)
    requestParams.addProperty("sceneId", sceneId)
    requestParams.addProperty("parameter", parameter)
    return _api.getAiAssistantConfig(requestParams)
}
