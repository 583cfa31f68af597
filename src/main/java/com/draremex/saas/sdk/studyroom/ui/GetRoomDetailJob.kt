/*
 * Loads a studio's detail and posts each emitted result to the view model's roomDetail, with no
 * error handler.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.lifecycle.asFlow
import com.draremex.saas.core.base.ext.liveData
import kotlinx.coroutines.flow.collect

internal suspend fun getRoomDetailJob(
    viewModel: StudyRoomViewModel,
    studioId: Long
) {
    liveData(source = { getRoomDetailRequest(studioId) }).asFlow()
        .collect { viewModel.roomDetail.postValue(it) }
}
