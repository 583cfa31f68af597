/*
 * Builds a request body holding only the studio id and asks StudyRoomApi for that room's member
 * ids, returning the BaseJson wrapper without unpacking it.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.bean.MemberIdsVo

internal class GetRoomMemberListSource(private val studioId: Long) :
    suspend () -> BaseJson<MemberIdsVo> {
    override suspend fun invoke(): BaseJson<MemberIdsVo> {
        val param = JsonObject()
        param.addProperty("studioId", studioId)
        return StudyRoomApi.instance.getStudyRoomMemberIds(param)
    }

}
