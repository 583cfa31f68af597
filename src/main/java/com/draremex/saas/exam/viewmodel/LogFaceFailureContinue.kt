/*
 * Tells the server that the exam went on after face verification failed.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI

/**
 * 人脸验证失败继续考试
 */

internal suspend fun ExamDetailViewModel.logFaceFailureContinue(examLogId: String) {
    ExamAPI.whenFaceFailureContinueLogUp(examLogId)
}
