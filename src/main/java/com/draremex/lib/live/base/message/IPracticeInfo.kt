/*
 * Describes a published practice with its options, publish and server times, and whether and what
 * the user has submitted.
 */
package com.draremex.lib.live.base.message

/**
 * 定义：练习信息
 */
interface IPracticeInfo : IPracticeBase {
    /**
     * 发布时间
     */
    val publishTime: String

    /**
     * 服务器时间
     */
    val serverTime: Long
    val options: List<IPracticeOption>

    /**
     * 是否答题
     */
    val isAnswered: Boolean

    /**
     * 提交的结果
     */
    val submitRecord: List<IPracticeOption>
}
