package com.draremex.saas.course.widget.chat

import com.draremex.saas.course.vo.ChatMsgVo

/**
 * 消息发送监听
 * */
interface OnSendListener {
    /** 消息发送成功
     * @param chatMsgVo 自定义消息对象
     * */
    fun onSend(chatMsgVo: ChatMsgVo)

    /**消息发送失败
     * @param msg 具体原因
     * */
    fun onSendFailure(msg: String)
}
