/*
 * Requests the last price from ExamAPI with an empty JSON object as the body, so the caller passes
 * no parameters.
 */
package com.draremex.saas.exam.net

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.LastExPrice

suspend fun getLastPrice(): BaseJson<LastExPrice>{
    return ExamAPI.instance.getLastPrice(JsonObject())
}
