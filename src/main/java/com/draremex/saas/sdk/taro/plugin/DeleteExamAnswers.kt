/*
 * Deletes temporary exam answers from the local exam database, one delete per entry of a React
 * Native array, then resolves the promise with null.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.exam.db.ExamDatabase

suspend fun deleteExamAnswers(answers: ReadableArray, promise: Promise, bridge: HxDataBridge) {
    val newAnswers = answers.toArrayList()
    newAnswers.forEach { item: Any? ->
        val map = item as HashMap<*, *>
        val workFlowId = (map["workFlowId"] as? String).safeToLong()
        val questionId = (map["questionId"] as? String).safeToLong()
        ExamDatabase
            .getDb(bridge.context)
            .examAnswerTempDao
            .deleteTmpByQuestionId(workFlowId, questionId)
    }
    // Resolves only after every delete has run; an empty array resolves at once.
    promise.resolve(null)
}
