/*
 * Chat features for a live session. Implementers must supply the question, chat and login-status
 * listener setters and getOnChatListener. Broadcast listening, sendMsg (chatMode defaults to 1)
 * and ask have empty defaults, so an implementation that does not override them drops the call and
 * never invokes callBack.
 */
package com.draremex.lib.live.base

interface IHXLiveChatElement {

    /**
     * 设置老师端回复提问监听
     */
    fun setOnQuestionListener(listener: OnQuestionListener)

    /**
     * 设置网络聊天频道消息监听
     */
    fun setOnChatListener(listener: OnChatListener)

    /**
     * 设置老师禁言监听器
     */
    fun setOnLoginStatusListener(listener: OnLoginStatusListener)

    /**
     * 设置老师直播聊天广播监听器
     */
    fun setOnBroadcastListener(onBroadcastListener: OnBroadcastListener) {}

    /**
     * 发送聊天消息
     * @param msg 消息
     */
    fun sendMsg(msg: String, callBack: CallBack<Any>?, chatMode: Int = 1) {}

    /**
     * 获取聊天监听
     */
    fun getOnChatListener(): OnChatListener?

    /**
     * 提交提问
     * @param msg 消息
     */
    fun ask(msg: String, callBack: CallBack<Any>?) {}

}
