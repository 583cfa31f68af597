/*
 * Enters a studio and posts each result to the view model's enterStudyRoomInfo, which
 * CountingServiceConnection reads for the join timestamp.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.lifecycle.asFlow
import com.draremex.saas.core.base.ext.liveData
import kotlinx.coroutines.flow.collect

internal suspend fun enterStudyRoomJob(
    viewModel: StudyRoomViewModel,
    studioId: Long,
    cameraPermission: Int,
    cameraStatus: Int,
    onError: (String?) -> Unit
) {
    // Coded errors are mapped by enterStudyRoomErrorHandler before they reach onError.
    liveData(
        source = { enterStudyRoomRequest(studioId, cameraPermission, cameraStatus) },
        errorHandler = enterStudyRoomErrorHandler(onError)
    ).asFlow().collect { viewModel.enterStudyRoomInfo.postValue(it) }
}
