/*
 * Wraps a chat message and re-reads each field from the wrapped msg on every access, so replacing
 * msg changes what all the getters return.
 */
package com.draremex.saas.course.vo

import com.draremex.lib.live.base.message.IChatMsg

class ChatMsgVo(var msg: IChatMsg) {
    var hasShowFlowerAnim = false
    val content
        get() = msg.content

    val name
        get() = msg.name

    val role
        get() = msg.role

    val time
        get() = msg.time

    val type
        get() = msg.type

    val UID
        get() = msg.UID

    //按时间和内容和uid判断是不是一样的消息
    fun isSameChat(liveChatVo: ChatMsgVo): Boolean {
        return try {
            // Time, content and UID are compared case-sensitively, and any exception during the
            // comparison yields false.
            time == liveChatVo.time && content.equals(liveChatVo.content, false) && UID.equals(
                liveChatVo.UID,
                false
            )
        } catch (e: Exception) {
            false
        }
    }

    fun isSelf() = msg.isSelf
}
