/*
 * Sends a candidate-message call with the view model's exam and log ids, the given time, and
 * false.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI

/**
 * 提示考生消息
 */

internal suspend fun ExamDetailViewModel.pushPullMessage(time: Int) {
    val examId = examBaseInfo.examId
    val examLogId = examUserAboutInfo.examLogId
    ExamAPI.serPullMessage(examId, examLogId, time, false)
}
