package com.draremex.lib.live.base.message

/**
 * 问题消息
 */
interface IQuestionMsg : ISimpleMsg {
    /**
     * 问题id：标识唯一性
     */
    val id: String

    /**
     * 是否发布了
     */
    val isPublish: Int
}
