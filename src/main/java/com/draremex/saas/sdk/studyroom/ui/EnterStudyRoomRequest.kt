/*
 * Builds the request body to enter a studio from the studio id, the stored device id and the two
 * camera values, then sends it through the study room API.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.saas.sdk.studyroom.StudyRoomApi
import com.draremex.saas.sdk.studyroom.StudyRoomDataStore

internal suspend fun enterStudyRoomRequest(
    studioId: Long,
    cameraPermission: Int,
    cameraStatus: Int
) = StudyRoomApi.instance.enterStudyRoom(JsonObject().apply {
    addProperty("studioId", studioId)
    addProperty("clientId", StudyRoomDataStore.deviceUuid)
    addProperty("cameraPerms", cameraPermission)
    addProperty("cameraStatus", cameraStatus)
})
