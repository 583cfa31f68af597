/*
 * Forwards each emitted danmu item from the view model flow into the activity's danMuLayout queue.
 */
package com.draremex.saas.sdk.studyroom.ui

import kotlinx.coroutines.flow.FlowCollector

class StudyRoomDanMuCollector(private val activity: StudyRoomActivity) : FlowCollector<DanMuType> {

    override suspend fun emit(value: DanMuType) {
        activity.binding.danMuLayout.enqueueDanMu(value)
    }

}
