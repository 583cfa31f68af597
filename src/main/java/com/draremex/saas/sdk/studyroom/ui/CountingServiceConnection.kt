/*
 * When the counting service connects, it stores the binder on the view model, gives the service
 * its start time and the view model's callback, then marks the service as bound.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.draremex.saas.sdk.studyroom.StudyCountingService

internal class CountingServiceConnection constructor(
    private val viewModel: StudyRoomViewModel
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of any other type gives null, so every later safe call here does nothing.
        viewModel.countingBinder = service as? StudyCountingService.StudyCountingServiceBinder
        // Use the room's join time, falling back to the first member's
        val enterTimeStamp = viewModel.enterStudyRoomInfo.value?.joinTimestamp
            ?: viewModel.members.firstOrNull()?.joinTimestamp
        // If neither timestamp is known, the service keeps its current enterTimeStamp.
        if (enterTimeStamp != null) {
            viewModel.countingBinder?.service?.enterTimeStamp =
                enterTimeStamp.toLong()
        }
        viewModel.countingBinder?.service?.callback = viewModel.countingCallback
        viewModel.isCounterServiceBounded = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
