/*
 * One entry of a MessageVo batch, holding type, timestamp and content.
 */
package com.draremex.saas.sdk.studyroom.websocket

data class Message(var type: String? = null,
                   var timestamp: Long? = null,
                   var content: Content? = null
)
