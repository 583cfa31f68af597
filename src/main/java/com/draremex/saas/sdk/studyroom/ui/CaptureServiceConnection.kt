/*
 * Binds StudyRoomActivity to CameraCaptureService. On connect it casts the binder, marks the
 * activity bound, keeps the service reference and hands the service the activity's capture
 * callback, so frames reach the member list. On disconnect it only clears the bound flag.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.draremex.saas.sdk.studyroom.CameraCaptureService

class CaptureServiceConnection(private val activity: StudyRoomActivity) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as CameraCaptureService.CaptureServiceBinder).run {
            activity.isCaptureServiceBounded = true
            activity.cameraCaptureService = this.service
            activity.cameraCaptureService?.setCallback(activity.callback)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        activity.isCaptureServiceBounded = false
    }

}
