/*
 * Receives fetched member details, resets the queried members' detail status to NONE, then
 * forwards the details through the view model's updateDetailLiveData.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.sdk.studyroom.bean.DetailStatus
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

import kotlinx.coroutines.flow.FlowCollector

internal class RangeDetailsCollector(
    private val queryList: List<MemberInfoVo>,
    private val viewModel: StudyRoomViewModel
) :
    FlowCollector<List<MemberInfoVo>> {
    override suspend fun emit(value: List<MemberInfoVo>) {
        queryList.map { it.detailStatus = DetailStatus.NONE }
        viewModel.updateDetailLiveData.emit(value)
    }

}
