/*
 * Builds the request for one day's question list, optionally filtered by paper ids, and returns
 * ExamAPI's V2 list result.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.DailyListBeanItem
import com.draremex.saas.exam.urihandler.ExamBusinessUriUtil

suspend fun queryDailyQuestionList(
    date: String?,
    paperIds: String?
): BaseJson<List<DailyListBeanItem>> {
    val map = date?.takeIf { it.isNotEmpty() }?.let { mapOf("date" to date) } ?: emptyMap()
    val json = JsonObject()
    // A null date is still sent, as a JSON null, because Gson's addProperty does not skip nulls.
    json.addProperty("date", date)
    // paperIds is set from whatever element parsePaperIds passes to this callback.
    with(ExamBusinessUriUtil) { paperIds.parsePaperIds {
        json.add("paperIds", it)
    } }
    return ExamAPI.instance.queryDailyQuestionListV2(
        json
    )
}
