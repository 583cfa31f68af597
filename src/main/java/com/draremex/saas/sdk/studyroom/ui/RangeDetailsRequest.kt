/*
 * Requests details for a batch of members in one studio, packing the ids into a memberIds JSON
 * array next to studioId.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

internal class RangeDetailsRequest(private val studioId: Long, private val waitQueryId: List<Long>) :
    suspend () -> BaseJson<List<MemberInfoVo>> {
    override suspend fun invoke(): BaseJson<List<MemberInfoVo>> {
        val param = JsonObject()
        param.addProperty("studioId", studioId)
        val array = JsonArray()
        // The order of waitQueryId is kept; an empty list sends an empty array.
        waitQueryId.forEach { array.add(it) }
        param.add("memberIds", array)
        return StudyRoomApi.instance.getStudyRoomMemberDetails(param)
    }
}
