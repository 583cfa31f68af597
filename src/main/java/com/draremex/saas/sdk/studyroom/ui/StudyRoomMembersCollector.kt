/*
 * Applies each emitted list of member details to the activity's member list adapter in one
 * updateMembersInfo call.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

import kotlinx.coroutines.flow.FlowCollector

class StudyRoomMembersCollector(private val activity: StudyRoomActivity) : FlowCollector<List<MemberInfoVo>> {

    override suspend fun emit(value: List<MemberInfoVo>) {
        activity.memberListAdapter.updateMembersInfo(value)

    }

}
