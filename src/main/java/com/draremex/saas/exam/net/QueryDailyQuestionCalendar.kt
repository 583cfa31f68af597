/*
 * Builds a JSON body from a business id and a date range, then returns calendar entries from
 * ExamAPI's V2 endpoint.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.DailyCalendarBean

suspend fun queryDailyQuestionCalendar(
    businessId: Long,
    startDate: String,
    endDate: String
): BaseJson<List<DailyCalendarBean>> {
    val json = JsonObject().apply {
        addProperty("businessId", businessId)
        // Both dates are sent exactly as given; no format check happens here.
        addProperty("startDate", startDate)
        addProperty("endDate", endDate)
    }
    return ExamAPI.instance.queryDailyQuestionCalendarV2(
        json
    )
}
