/*
 * Fetches details for waitQueryId and routes the result: success goes through
 * RangeDetailsCollector and a CodeErrorException through RangeDetailsErrorHandler, both resetting
 * queryList statuses to NONE.
 */
package com.draremex.saas.sdk.studyroom.ui

import androidx.lifecycle.asFlow

import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

import kotlinx.coroutines.CoroutineScope

class RequestVisibleRangeDetailsAction(
    private val studioId: Long,
    private val waitQueryId: List<Long>,
    private val queryList: List<MemberInfoVo>,
    private val viewModel: StudyRoomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // waitQueryId picks the ids sent, while queryList holds the items whose status is reset.
        liveData(
            RangeDetailsRequest(
                studioId,
                waitQueryId
            ),
            errorHandler = RangeDetailsErrorHandler(queryList)
        ).asFlow()
            .collect(RangeDetailsCollector(queryList, viewModel))
    }

}
