/*
 * Builds the SMS-send body from the type, mobile number and optional image code, then passes it to
 * the login API's smsSend and returns that call's result.
 */
package com.draremex.saas.user.register

import com.google.gson.JsonObject
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.user.login.api.LoginApi

class SmsSendRequest(
    private val smsType: Int,
    private val mobile: String,
    private val authCode: String?
) {
    suspend operator fun invoke() = JsonObject().apply {
        addProperty("smsType", smsType)
        addProperty("mobile", mobile)
        // A null or empty code is left out of the body entirely.
        if (!authCode.isNullOrEmpty()) {
            addProperty("authCode", authCode)
        }
        // The "aqm" channel always sends its fixed tenant id.
        if (getChannel() == "aqm") {
            addProperty("tenantId", 100000022023)
        }

    }.let {
        LoginApi.api.smsSend(it)
    }
}
