/*
 * Handles a member-join event by first queuing a join danmu with the nickname passed through
 * maxOf(5). While the room id list is null or empty, the member is buffered in waitAddMembers for
 * the roomMemberIds observer. Otherwise it is added to the adapter, and the visible details and
 * member count are refreshed.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.core.newFeature.ex.maxOf
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

import kotlinx.coroutines.flow.FlowCollector

class StudyRoomNewMemberCollector(private val activity: StudyRoomActivity) : FlowCollector<MemberInfoVo> {

    override suspend fun emit(value: MemberInfoVo) {
        val member = value
        member.nickname?.apply {
            activity.binding.danMuLayout.enqueueDanMu(
                DanMuType.NewMemberJoin(this.maxOf(5))
            )
        }
        val roomMemberIds = activity.viewModel.roomMemberIds.value
        if (roomMemberIds.isNullOrEmpty()) {
            activity.waitAddMembers.add(member)
        } else {
            // The current user is not added here, because the own tile already comes from the room
            // info.
            if (activity.viewModel.enterStudyRoomInfo.value?.memberId != member.memberId) {
                activity.memberListAdapter.newMemberIn(member)
                activity.getVisibleRangeDetails()
                activity.updateRoomMemberSize()
            }
        }
    }

}
