/*
 * Passes the exam id straight to ExamAPI, returning its wrapped status response unchanged.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.ExamStatusVO

//根据考试id获取考试状态
public suspend fun getExamStatus(examId: Long): BaseJson<ExamStatusVO> {
    return ExamAPI.instance.getExamStatus(examId)
}
