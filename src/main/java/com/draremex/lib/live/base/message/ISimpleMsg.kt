/*
 * Common non-null fields shared by question and answer messages, with time kept as text.
 */
package com.draremex.lib.live.base.message

/**
 * 定义：消息基类
 */
interface ISimpleMsg {
    val time: String
    val UID: String
    val name: String
    val role: String
    val content: String
}
