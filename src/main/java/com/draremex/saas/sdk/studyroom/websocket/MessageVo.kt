/*
 * Wraps a batch of messages with id, timestamp, tenant, receiver and sender, all nullable.
 */
package com.draremex.saas.sdk.studyroom.websocket

data class MessageVo(
        var id: String? = null,
        var timestamp: Long? = null,
        var tenantId: Long? = null,
        var receiver: TypeVo? = null,
        var sender: TypeVo? = null,
        var messages: List<Message>? = null

)
