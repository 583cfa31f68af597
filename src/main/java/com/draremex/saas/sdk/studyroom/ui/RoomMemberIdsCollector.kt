/*
 * Posts each emitted member id list into the view model's roomMemberIds; postValue lets this run
 * off the main thread.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.sdk.studyroom.bean.MemberIdsVo

import kotlinx.coroutines.flow.FlowCollector

internal class RoomMemberIdsCollector(private val viewModel: StudyRoomViewModel) :
    FlowCollector<MemberIdsVo> {
    override suspend fun emit(value: MemberIdsVo) {
        viewModel.roomMemberIds.postValue(value.memberIds)
    }
}
