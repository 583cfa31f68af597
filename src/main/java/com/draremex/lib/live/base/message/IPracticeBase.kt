package com.draremex.lib.live.base.message

/**
 * 定义：练习基本信息
 */
interface IPracticeBase {
    /**
     * 练习 id
     */
    val practiceId: String

    /**
     * 类型
     */
    val type: Int

    /**
     * 状态
     */
    val status: Int
}
