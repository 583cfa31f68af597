/*
 * Practice totals: accuracy, answered count and total question count, each an Int that defaults to
 * zero.
 */
package com.draremex.saas.exam.net.responsebean

data class ExerciseStatistics(
    /**
     * 正确率
     */
    var accuracy: Int = 0,
    /**
     * 做题过的题目数量
     */
    var doneQuestionNum: Int = 0,
    /**
     * 总题量
     */
    var totalQuestionNum: Int = 0,
)
