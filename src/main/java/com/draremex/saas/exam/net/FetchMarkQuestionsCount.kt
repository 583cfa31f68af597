/*
 * Asks getWrongCategoryV2 for mark question counts. It sends the mark type and the category ids in
 * a hand-built JSON object.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.QuestionMarkBean

suspend fun getMarkQuestionsCount(categoryIds: List<String>, type: Int): BaseJson<QuestionMarkBean> {
    return ExamAPI.instance.getWrongCategoryV2(JsonObject().apply {
        addProperty("markType", type)
        // Adds each category id to a JsonArray in list order, keeping any duplicates.
        add("categoryIds", categoryIds.fold(JsonArray()) { acc, it ->
            acc.apply { add(it) }
        })
    })
}
