/*
 * Receives each captured camera frame and, on the UI thread, shows it as the local image on the
 * current user's tile. The member id comes from the room info, then from the socket user info, and
 * nothing happens if both are null.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.graphics.Bitmap

import com.draremex.saas.sdk.studyroom.CameraCaptureService
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager

class CameraCaptureCallback(private val activity: StudyRoomActivity) : CameraCaptureService.Callback {

    override fun onImageCaptured(image: Bitmap) {
        activity.runOnUiThread {
            val id = activity.viewModel.enterStudyRoomInfo.value?.memberId ?: SocketIOManager.userInfo?.memberId
            id?.let {
                activity.memberListAdapter.updateMemberInfo(id, localImage = image)
            }
        }
    }

}
