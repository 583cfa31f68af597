package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.ExamReportBean

/**
 * <p>
 * 获取练习报告
 * </p>
 */
suspend fun getExerciseReport(reportId: Long): BaseJson<ExamReportBean> =
    ExamAPI.instance.getExerciseReport(reportId)
