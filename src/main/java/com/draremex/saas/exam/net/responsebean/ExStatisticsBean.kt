/*
 * Exam statistics with day counts, question counts and accuracy values, all nullable and without
 * defaults, so every field must be passed at construction.
 */
package com.draremex.saas.exam.net.responsebean

data class ExStatisticsBean(
    var persistenceDays: Int?,
    var todayQuestionCount: Int?,
    var todayDoneUserCount: Int?,
    var continuousDoneCount: Int?,
    var doneQuestionCount: Int?,
    var correctQuestionCount: Int?,
    var doneObjQuestionCount: Int?,
    var objQuestionCorrectCount: Int?,
    var objQuestionAccuracy: Float?,
    var questionAccuracy: Float?,
    var userPercentage: Float?

)
