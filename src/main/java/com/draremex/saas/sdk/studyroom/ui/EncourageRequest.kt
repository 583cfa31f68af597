/*
 * Sends an encouragement message to one member in a studio through the study room API.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

internal suspend fun encourageRequest(
    studioId: Long,
    memberInfoVo: MemberInfoVo,
    content: String
) = StudyRoomApi.instance.encourage(JsonObject().apply {
    addProperty("studioId", studioId)
    // The only MemberInfoVo field used is its studyRecordId.
    addProperty("studyRecordId", memberInfoVo.studyRecordId)
    addProperty("content", content)
})
