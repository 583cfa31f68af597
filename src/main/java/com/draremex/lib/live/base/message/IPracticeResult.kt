package com.draremex.lib.live.base.message

/**
 * 定义：练习结果
 */
interface IPracticeResult : IPracticeBase {
    /**
     * 答题结果
     */
    val answerResult: Int

    /**
     * 选择了哪些答案
     */
    val selectOptions: List<IPracticeOption>
}
