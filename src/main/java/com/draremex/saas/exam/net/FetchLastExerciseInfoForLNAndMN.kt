/*
 * Fetches the last exercise info for LN and MN by filling an ExerciseInfoForLNAndMNRequest and
 * sending it through ExamAPI.instance.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ExerciseInfoForLNAndMNRequest
import com.draremex.saas.exam.net.responsebean.LNAndMNInfo

suspend fun getLastExerciseInfoForLNAndMN(businessId: Long): BaseJson<LNAndMNInfo> {
    val request = ExerciseInfoForLNAndMNRequest()
    // The caller's businessId is sent as the request's paperId, and no other field of the request
    // is set here.
    request.paperId = businessId
    return ExamAPI.instance.getLastExerciseInfoForLNAndMN(request)
}
