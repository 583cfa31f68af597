/*
 * Applies one member update from the flow. The Triple's first, second and third values become the
 * first, second and fourth arguments of updateMemberInfo, with the third argument left null.
 */
package com.draremex.saas.sdk.studyroom.ui

import kotlinx.coroutines.flow.FlowCollector

class StudyRoomUserInfoCollector(private val activity: StudyRoomActivity) : FlowCollector<Triple<Long, String?, Int?>> {

    override suspend fun emit(value: Triple<Long, String?, Int?>) {
        activity.memberListAdapter.updateMemberInfo(
            value.first,
            value.second,
            null,
            value.third
        )
    }

}
