/*
 * Top-level helpers that tie SocketIOManager state to StudyRoomApi calls. They leave a room and
 * report the camera state, and both fire their requests on Dispatchers.IO without blocking the
 * caller.
 */
@file:JvmName("StudyRoomUtilsKt")

package com.draremex.saas.sdk.studyroom

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.asFlow
import com.google.gson.JsonObject
import com.draremex.foundation.Foundation
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 退出自习室
 */
fun exitRoom(reason: String? = null, needToast: Boolean = false, needCallExitApi: Boolean = false) {
    // Does nothing unless SocketIOManager reports that a room has been joined.
    if (!SocketIOManager.hasJoinRoom) return
    // Offline callbacks are told to stop before the socket is torn down.
    SocketIOManager.offlineCallbacks.forEach { it.onStopService() }
    if (needToast) reason.showToast()
    if (needCallExitApi) {
        // Collecting the flow runs the liveData block, which sends the leave request.
        CoroutineScope(Dispatchers.IO).launch {
            liveData({
                StudyRoomApi.instance.leaveStudyRoom(JsonObject().apply {
                    addProperty("studioId", SocketIOManager.studioId)
                    addProperty("clientId", StudyRoomDataStore.deviceUuid)
                }).apply { SocketIOManager.disconnect() }
            }, errorHandler = { SocketIOManager.disconnect() }).asFlow().collect()
        }
    } else {
        SocketIOManager.disconnect()
    }
    // MiniMode is hidden at once, without waiting for the leave request.
    MiniMode.hide(Foundation.appContext)
}

fun reportCameraStatus(usingCamera: Boolean = true) {
    // Runtime permissions start at Android M; below it the camera permission is granted at
    // install, so true is assumed.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Foundation.appContext.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    CoroutineScope(Dispatchers.IO).launch {
        liveData({
            StudyRoomApi.instance.reportCameraStatus(JsonObject().apply {
                addProperty("studioId", SocketIOManager.studioId)
                // Booleans are sent as 1 or 0: permission granted and usingCamera false send
                // cameraPerms 1 and cameraStatus 0.
                addProperty("cameraPerms", if (permission) 1 else 0)
                addProperty("cameraStatus", if (usingCamera) 1 else 0)
            })
        }).asFlow().collect()

    }
}
