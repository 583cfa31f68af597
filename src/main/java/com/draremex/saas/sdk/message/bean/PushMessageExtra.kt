/*
 * Extras carried with a push message; unlike MessageEntity, messageId here is a String and
 * feedbackType may be null.
 */
package com.draremex.saas.sdk.message.bean

data class PushMessageExtra(
    var feedbackType: String? = "",
    var feedback: String? = "",
    var consumerId: String = "",
    var tenantId: String = "",
    var messageId: String = "",
    var sourceId: Long = 0,
    var sourceType: Int = 0
)
