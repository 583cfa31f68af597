/*
 * Sends the exam id, code and scene type as a FaceFailVertifyCodeRequest and returns the server's
 * BaseJson Boolean reply.
 */
package com.draremex.saas.exam.net

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.exam.net.requsetbean.FaceFailVertifyCodeRequest

/**
 *    desc   : 人脸失败，短信验证码
 */

 suspend fun verifyCode(examId: Long, code: String, type: Int): BaseJson<Boolean> =
    FaceFailVertifyCodeRequest(
        examId = examId,
        code = code,
        verifyScene = type
    ).run {
        // The type argument is passed on as verifyScene, so callers choose the scene with that
        // integer.
        ExamAPI.instance.faceFailureVerCode(this)
    }
