package com.draremex.saas.course.widget.chat

import com.draremex.lib.live.base.IHXLiveChatElement

/**
 * Input box contract. The chat element must be set before send can reach the live chat.
 */
interface ILiveChatEditView {
    /** 发送评论
     * @param msg 需要和谐的字符串
     */
    fun send(msg: String?)

    /** 发送问题
     * @param harmoniousStr 需要和谐的字符串
     */
    fun ask(harmoniousStr: String?)

    /**设置 livechat 对象，用于业务逻辑*/
    fun setHXLiveChatElement(chatElement: IHXLiveChatElement)

    /**实现接口监听发送事件*/
    fun setOnSendListener(onSendListener: OnSendListener)

    /**显示键盘*/
    fun showKeyboard()

    /**隐藏键盘*/
    fun hideKeyboard()
}
