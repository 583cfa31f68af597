package com.draremex.lib.live.base.message

/**
 * 定义：问答、问题消息
 */
interface IAnswerMsg : ISimpleMsg {
    /**
     * 问题id
     */
    val questionId: String

    /**
     * 是否私聊
     */
    val isPrivate: Int
}
