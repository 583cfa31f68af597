/*
 * Sends a camera permission value and a camera status value for a studio to the server, which
 * answers with a Boolean wrapped in BaseJson.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.studyroom.StudyRoomApi

internal class ReportCameraStatusRequest(
    private val studioId: Long,
    private val cameraPermission: Int,
    private val cameraStatus: Int
) :
    suspend () -> BaseJson<Boolean> {
    override suspend fun invoke(): BaseJson<Boolean> {
        val param = JsonObject()
        param.addProperty("studioId", studioId)
        // The wire key is cameraPerms, not the field's name.
        param.addProperty("cameraPerms", cameraPermission)
        param.addProperty("cameraStatus", cameraStatus)
        return StudyRoomApi.instance.reportCameraStatus(param)
    }
}
