/*
 * Fetches the report for a random exam by building an empty request object, setting only its
 * exercise paper id, and sending it to ExamAPI.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.RandomExGetReportRequest
import com.draremex.saas.exam.net.responsebean.ExamRandomExReportBean

/**
 * 随机考试获取报告
 */
suspend fun getExerciseReportWhenIsRandom(mExercisePaperId:Long): BaseJson<ExamRandomExReportBean>{
    val request = RandomExGetReportRequest()
    request.exercisePaperId = mExercisePaperId
    return ExamAPI.instance.getExerciseReportWhenIsRandom(request)
}
