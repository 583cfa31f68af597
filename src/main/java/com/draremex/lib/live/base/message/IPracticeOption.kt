package com.draremex.lib.live.base.message

/**
 * 定义：练习的一个选项
 */
interface IPracticeOption {
    /**
     * 选项id：统计
     */
    val optionId: Int

    /**
     * 选项名称：统计
     */
    val optionName: String

    /**
     * 选择人数：统计
     */
    val count: Int?
        get() = null

    /**
     * 百分比：统计
     */
    val percent: String?
        get() = null

    /**
     * 是否是正确的选项：结果
     */
    val isCorrect: Boolean?
        get() = null
}
