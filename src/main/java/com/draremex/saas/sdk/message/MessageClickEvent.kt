/*
 * Carries the MessageEntity of a clicked message; the field is mutable.
 */
package com.draremex.saas.sdk.message

import com.draremex.saas.sdk.message.bean.MessageEntity

class MessageClickEvent(
    //消息实体
    var messageEntity: MessageEntity
)
