/*
 * Holds one exam's face recognition settings as nullable Int codes, plus a batch number.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamDetailFaceRecognition(
    //采集人脸
    var collectFace: Int? = null,
    //考试前识别
    var recognitionBeforeExam: Int? = null,
    //识别失败操作
    var operationWhenFailed: Int? = null,
    var batchNo: Long? = null,
)
