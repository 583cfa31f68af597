/*
 * Loads question details for a list of ids. It builds the JSON body by hand and posts it to
 * listQuestionNew.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.ListQuestionBean
import com.draremex.saas.exam.net.responsebean.QuestionDetailBean

suspend fun listQuestion(questions: ListQuestionBean, needAnswer: Int): BaseJson<List<QuestionDetailBean>> {

    return ExamAPI.instance.listQuestionNew(JsonObject().apply {
        // Folds the ids into one JsonArray, adding each in list order. An empty id list sends an
        // empty array.
        add("questionIds", questions.questionIds.fold(JsonArray()) { acc, it ->
            acc.apply { add(it) }
        })
        // needAnswer is sent as given under includeAnswer, while backend is always fixed at 0.
        addProperty("includeAnswer", needAnswer)
        addProperty("backend", 0)
    })
}
