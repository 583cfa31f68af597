/*
 * Forwards the exam id and exam log id to ExamAPI to fetch face-recognition content.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.responsebean.FaceTimeBean

/**
 * 获取人脸识别的内容
 */
suspend fun getFaceTime(examId: String, examLogId: String): BaseJson<FaceTimeBean> {
    return ExamAPI.instance.getFaceTime(examId,examLogId)
}
