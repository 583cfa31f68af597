/*
 * Tells the server this device is leaving a study room, sending the studio id together with the
 * stored device uuid as clientId.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore
import com.draremex.saas.sdk.studyroom.bean.StudyRoomEnterVo

class LeaveStudyRoomRequest(private val studioId: Long) :
    suspend () -> BaseJson<StudyRoomEnterVo> {
    override suspend fun invoke(): BaseJson<StudyRoomEnterVo> {
        val param = JsonObject()
        param.addProperty("studioId", studioId)
        // Read at each call, not when the object is built.
        param.addProperty("clientId", StudyRoomDataStore.deviceUuid)
        return StudyRoomApi.instance.leaveStudyRoom(param)
    }

}
