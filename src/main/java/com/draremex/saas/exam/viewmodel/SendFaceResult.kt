/*
 * Passes a face-verification outcome (record id, status code and failure reason) straight to the
 * server.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.exam.net.ExamAPI

/**
 * 执行人脸验证结果
 */

internal suspend fun ExamDetailViewModel.sendFaceResult(recordId: String, status: Int, failedReason: String) {
        ExamAPI.whenFaceResult(recordId, status, failedReason)
}
