/*
 * Wraps the exam report, analysis check and exam log API calls in Kotlin Flows. getExamReport and
 * getExamLogs build their request inside a toFlow block. checkAnalysis builds its request at once
 * and emits the raw BaseJson envelope through a cold flow. The API handle is resolved lazily and
 * shared by all three methods.
 */
package com.draremex.saas.exam.repository

import com.draremex.foundation.network.base.BaseJson
import com.draremex.foundation.network.toFlow
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CheckAnalysisRequest
import com.draremex.saas.exam.net.requsetbean.ExamLogsRequest
import com.draremex.saas.exam.net.responsebean.ExamLog
import com.draremex.saas.exam.net.responsebean.ExamResultVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExamResultModel {

    /**
     * ExamAPI.instance is read on the first call that touches api and reused after that.
     */
    private val api: ExamAPI by lazy {
        ExamAPI.instance
    }

    suspend fun getExamReport(
        examId: Long,
        examLogId: Long = -1,
        needLatest: Boolean
    ): Flow<ExamResultVO> {
        return toFlow {
            val map = mutableMapOf<String, String>()
            map["examId"] = examId.toString()
            map["needLatest"] = needLatest.toString()
            // -1 is both the default and the "no specific log" sentinel. For example, examLogId =
            // 42 adds "examLogId"="42", while the default sends only examId and needLatest.
            if (examLogId != -1L) {
                map["examLogId"] = examLogId.toString()
            }
            api.getExamReport(
                map
            )
        }
    }

    suspend fun checkAnalysis(examLogId: Long): Flow<BaseJson<Boolean>> {
        val request = CheckAnalysisRequest(
            examLogId = examLogId
        )
        // The request object is built when checkAnalysis runs, but flow{} is cold, so the network
        // call happens only when the flow is collected, and again on each collection.
        return flow {
            emit(
                api.checkAnalysis(
                    req = request
                )
            )
        }
    }

    suspend fun getExamLogs(examId: Long): Flow<List<ExamLog>> {
        return toFlow {
            val req = ExamLogsRequest(examId)
            api.getExamLogs(examLogsRequest = req)
        }
    }

}
