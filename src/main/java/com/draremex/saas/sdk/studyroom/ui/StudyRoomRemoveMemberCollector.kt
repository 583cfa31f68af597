/*
 * Handles a member-exit id. Until the room id list has loaded, the id is buffered in
 * waitRemoveMemberIds, which the roomMemberIds observer subtracts. After that, the user's own id
 * opens the leave dialog, and any other id is removed from the adapter with details and count
 * refreshed.
 */
package com.draremex.saas.sdk.studyroom.ui

import kotlinx.coroutines.flow.FlowCollector

class StudyRoomRemoveMemberCollector(private val activity: StudyRoomActivity) :
    FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        val memberId = value
        val roomMemberIds =
            activity.viewModel.roomMemberIds.value
        if (roomMemberIds.isNullOrEmpty()) {
            activity.waitRemoveMemberIds.add(memberId)
        } else {
            if (memberId == activity.viewModel.enterStudyRoomInfo.value?.memberId) {
                activity.showLeaveDialog(reason = "您已经被移出自习室，请尝试重新进入。")
            } else {
                activity.memberListAdapter.removeMember(memberId)
                activity.getVisibleRangeDetails()
                activity.updateRoomMemberSize()
            }
        }
    }

}
