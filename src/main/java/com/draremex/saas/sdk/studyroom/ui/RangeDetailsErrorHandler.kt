/*
 * Error path for the member detail request: on a CodeErrorException it resets every queried
 * member's detail status to NONE, as the success collector does.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.foundation.network.exception.CodeErrorException
import com.draremex.saas.sdk.studyroom.bean.DetailStatus
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo

internal class RangeDetailsErrorHandler(private val queryList: List<MemberInfoVo>) :
    (CodeErrorException) -> Unit {
    override fun invoke(exception: CodeErrorException) {
        queryList.map { it.detailStatus = DetailStatus.NONE }
    }
}
