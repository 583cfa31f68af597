/*
 * Fetches screen-switch confirmation details by sending the workflow id to ExamAPI as the only map
 * entry, workFlowId.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean

/**
 * 查询切屏确认信息
 */
suspend fun getExamMonitorToggleScreenConfirm(workFlowId: String): BaseJson<ExamMonitorConfirmBean> {
    val params = mapOf(
        "workFlowId" to workFlowId
    )
    return ExamAPI.instance.getExamMonitorToggleScreenConfirm(params)
}
