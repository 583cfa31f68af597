/*
 * Wraps the exam id in a one-entry map and fetches the exam's monitoring configuration through
 * ExamAPI.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.ExamMonitorInfoBean

/**
 * 获取服务端的考试监控配置
 */
suspend fun getExamMonitorInfo(examId: String): BaseJson<ExamMonitorInfoBean> {
    val params = mapOf(
        "examId" to examId
    )
    return ExamAPI.instance.getExamMonitorInfo(params)
}
