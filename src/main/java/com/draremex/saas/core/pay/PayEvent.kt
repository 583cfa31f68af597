/*
 * Mutable holder for a result passed to PayUtil.payListener; -1 means unset.
 */
package com.draremex.saas.core.pay

import org.json.JSONObject

data class PayEvent(
    var what: Int = -1,
    var type: Int = -1,
    var errCode: Int = -1,
    var obj: JSONObject? = null,
    var extra: String? = ""
)
