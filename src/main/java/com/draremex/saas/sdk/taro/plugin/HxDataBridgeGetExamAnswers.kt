/*
 * Reads the stored exam answers for a workflow from the local exam database. It returns them to
 * the React side as an array of maps, one per question, each with that question's answer strings.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.exam.db.entity.ExamAnswerTemp

suspend fun HxDataBridge.getExamAnswers(workFlowId: String?, promise: Promise) {
    // A null workflow id resolves to an empty array without querying.
    workFlowId ?: return promise.resolve(WritableNativeArray())
    val asList = ExamDatabase.getDb(context).examAnswerTempDao.queryTemp(workFlowId.safeToLong())
    val nativeArray = WritableNativeArray()
    // answers grouped by question, in query order
    val hashMap = mutableMapOf<Long, MutableList<ExamAnswerTemp>>()
    asList.forEach {
        hashMap.getOrPut(it.questionId) {
            mutableListOf()
        }.add(it)
    }
    // For example, rows (q1,A), (q2,B), (q1,C) yield two maps: first q1 with answers [A, C], then
    // q2 with [B].
    hashMap.forEach { (questionId, value) ->
        val localVal = WritableNativeMap()
        val answer = WritableNativeArray()
        value.forEach {
            answer.pushString(it.answer)
        }
        localVal.putString("workFlowId", workFlowId)
        // Index and last answer time both come from the first row of each group, falling back to
        // zero.
        localVal.putInt("index", value.firstOrNull()?.index ?: 0)
        localVal.putString("questionId", "$questionId")
        localVal.putArray("answers", answer)
        localVal.putString("attachments", null)
        localVal.putDouble("lastAnswerTime", value.firstOrNull()?.lastQuestionTime?.toDouble() ?: 0.0)
        nativeArray.pushMap(localVal)
    }
    promise.resolve(nativeArray)
}
