/*
 * Replaces the stored temporary answers for each question in a JS array and resolves the promise
 * with null. It first deletes the existing rows for every workFlowId and questionId pair. It then
 * inserts one ExamAnswerTemp row per entry in that question's "answers" list. Deleting first means
 * a re-saved question keeps no stale rows.
 */
package com.draremex.saas.sdk.taro.plugin

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableArray
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.exam.db.ExamDatabase
import com.draremex.saas.exam.db.entity.ExamAnswerTemp

suspend fun HxDataBridge.saveExamAnswers(answers: ReadableArray, promise: Promise) {
    answers.toArrayList().forEach {
        val map = it as HashMap<*, *>
        val workFlowId = (map["workFlowId"] as? String).safeToLong()
        val questionId = (map["questionId"] as? String).safeToLong()
        ExamDatabase.getDb(context).examAnswerTempDao.deleteTmpByQuestionId(workFlowId, questionId)
    }
    // For example, a question whose answers are [3, 5] gives two rows that share index, ids and
    // time and differ only in answer "3" or "5". A question with no "answers" list adds no rows,
    // but its old rows were still deleted.
    val list = answers.toArrayList().map {
        val map = it as HashMap<*, *>
        ((map["answers"] as? List<*>) ?: emptyList<Long>()).map { answer ->
            val questionIndex = (map["index"] as? String).safeToInt(0)
            val workFlowId = (map["workFlowId"] as? String).safeToLong()
            val questionId = (map["questionId"] as? String).safeToLong()
            val userAnswer = answer.toString()
            val lastAnswerTime = (map["lastAnswerTime"] as? Double)?.toLong()
            ExamAnswerTemp(
                index = questionIndex,
                questionId = questionId,
                workFlowId = workFlowId,
                answer = userAnswer,
                lastQuestionTime = lastAnswerTime
            )
        }
    }.flatten().toMutableList()
    ExamDatabase.getDb(context).examAnswerTempDao.save(list)
    promise.resolve(null)
}
