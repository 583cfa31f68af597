package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ExamResultReportRequest
import com.draremex.saas.exam.net.responsebean.ExamResultReportNetData

/**
 * <p>
 * 获取考试结果报告状态
 * </p>
 */
suspend fun getExamResultReportState(commitExamRequest: ExamResultReportRequest): BaseJson<ExamResultReportNetData> =
    ExamAPI.instance.getReportState(commitExamRequest)
