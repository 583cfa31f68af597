/*
 * Fetches character images through the study room API with an empty request body.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.google.gson.JsonObject
import com.draremex.saas.sdk.studyroom.StudyRoomApi

internal suspend fun getOutlooksRequest() =
    StudyRoomApi.instance.getCharacterImages(JsonObject())
