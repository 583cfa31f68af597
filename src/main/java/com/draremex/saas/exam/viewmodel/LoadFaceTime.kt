/*
 * Asks the server how long until this exam attempt's face check, then starts the countdown with
 * that time.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI

/**
 * 获取人脸识别倒计时
 */

internal suspend fun ExamDetailViewModel.loadFaceTime(examId: String, examLogId: String) {
    val baseJson = ExamAPI.getFaceTime(examId, examLogId)
    // A failed response or missing data starts no countdown.
    if (baseJson.isSuccess()) {
        val faceTimeBean = baseJson.data
        if (faceTimeBean != null) {
            // -1 means no face check is scheduled
            if (faceTimeBean.time != null && (faceTimeBean.time == null || faceTimeBean.time != -1L)) {
                startTimeDown(faceTimeBean.time!!)
            }
        }
    }
}
