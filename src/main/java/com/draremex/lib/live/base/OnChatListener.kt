/*
 * Receives chat events: single messages, history, full lists, errors, an item position, mute
 * state, and custom payloads flagged as Base64 or not.
 */
package com.draremex.lib.live.base

import com.draremex.lib.live.base.message.IChatMsg
import java.util.ArrayList

/**
 * 聊天
 */
interface OnChatListener {
    fun onReceived(chatMsg: IChatMsg)
    fun onHistoryChatMsg(chatMsgs: List<IChatMsg>)
    fun onChatList(chatMsgs: ArrayList<IChatMsg>)
    fun onError(msg: String)
    fun onChatItemPosition(position: Int)
    fun onChatGag(isAllowChat: Boolean)
    fun onCustomMsg(msg: String, isBase64: Boolean)
}
