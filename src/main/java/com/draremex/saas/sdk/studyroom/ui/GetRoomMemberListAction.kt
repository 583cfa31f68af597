/*
 * Loads one study room's member ids by wrapping the request source in liveData, then collects the
 * resulting flow into the view model.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.lifecycle.asFlow

import com.draremex.saas.core.base.ext.liveData

import kotlinx.coroutines.CoroutineScope

internal class GetRoomMemberListAction(
    private val studioId: Long,
    private val viewModel: StudyRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        liveData(GetRoomMemberListSource(studioId))
            .asFlow()
            .collect(RoomMemberIdsCollector(viewModel))
    }

}
