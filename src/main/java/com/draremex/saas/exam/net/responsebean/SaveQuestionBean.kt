/*
 * Holds the outcome of saving one answered question: correctness, match results, score, the
 * submitted answers and attempt statistics.
 */
package com.draremex.saas.exam.net.responsebean

/**
 * Every property is a mutable var with a default, so the class can be built with no arguments.
 */
data class SaveQuestionBean(
        var correct: Boolean = false,
        var matchResults: List<Result> = listOf(),
        var questionId: Long = -1,
        var score: Float? = null,//总得分
        var customerAnswers: List<AnswerSheetBean.AnswerBean>? = null,//答案
        var stationCorrectRate: Int? = 0,//正确率
        var totalAttempts: Int? = 0,//作答次数
        var incorrectAttempts: Int? = 0,//错误次数
        var allUndo: Boolean? = null,//是否撤消 true 撤消，否则false
        var questionRecordId: Long? = null//答题记录id
)
