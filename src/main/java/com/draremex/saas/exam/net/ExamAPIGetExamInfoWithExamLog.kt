/*
 * Wraps examLogId in an ExamLogInfoRequest and calls instance.getExamInfoWithLog, whose name
 * differs slightly from this companion shortcut.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ExamLogInfoRequest
import com.draremex.saas.exam.net.responsebean.ExamInfoWithLogNetData

suspend fun ExamAPI.Companion.getExamInfoWithExamLog(examLogId: Long): BaseJson<ExamInfoWithLogNetData> = instance
    .getExamInfoWithLog(ExamLogInfoRequest(examLogId))
