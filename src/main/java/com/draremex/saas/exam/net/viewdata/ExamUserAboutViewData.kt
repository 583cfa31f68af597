/*
 * Holds one user's state in an exam: log id, status, remaining time, score and sign and face
 * requirements.
 */
package com.draremex.saas.exam.net.viewdata

import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.net.responsebean.FaceRecognition

class ExamUserAboutViewData {
    var encodeKey: String = empty
    var examLogId: Long = 0L
    var userExamStatus: Int = 0
    var timeRemainingSeconds: Long = 0
    //交卷后推送的workFlowId
    var workflowId: Long = 0

    var announcedResult: Boolean = false
    var score: Float = 0f
    var testTimeSeconds: Int = 0
    var remainingTime: Int = 0
    var requiredSign: Boolean = false
    var faceRecognition: FaceRecognition? = null

    companion object{
        //考试初始状态 没进
        const val USER_NOT_START = 1
        //正在考里
        const val USER_IN_EXAM = 2
        //正在阅卷
        const val USER_IN_JUDGE = 3
        //考完了
        const val USER_EXAM_OVER = 4
    }
}
