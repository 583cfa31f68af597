/*
 * Adds class-wide results to a practice: answer and correct counts, a text correct rate and
 * per-option tallies.
 */
package com.draremex.lib.live.base.message

/**
 * 定义：练习统计信息
 */
interface IPracticeStaticsInfo : IPracticeBase {
    /**
     * 作答人数
     */
    val answerPersonNum: Int

    /**
     * 正确人数
     */
    val correctPersonNum: Int

    /**
     * 正确率
     */
    val correctRate: String

    val optionStatics: List<IPracticeOption>
}
