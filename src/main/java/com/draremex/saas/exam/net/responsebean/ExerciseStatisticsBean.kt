/*
 * Holds the same three practice figures as ExerciseStatistics, but every field must be given, with
 * no defaults.
 */
package com.draremex.saas.exam.net.responsebean

data class ExerciseStatisticsBean(

    /**
     * 做题数量
     */
    var doneQuestionNum: Int,

    /**
     * 正确率
     */
    var accuracy: Int,

    /**
     * 总数量
     */
    var totalQuestionNum: Int
)
