/*
 * Requests a studio's detail through the study room API and sends only the studio id.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.saas.sdk.studyroom.StudyRoomApi

internal suspend fun getRoomDetailRequest(studioId: Long) =
    StudyRoomApi.instance.getStudioDetail(JsonObject().apply {
        addProperty("studioId", studioId)
    })
