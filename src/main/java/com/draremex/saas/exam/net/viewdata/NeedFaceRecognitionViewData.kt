package com.draremex.saas.exam.net.viewdata

/**
 * 人脸识别配置的viewData
 */
data class NeedFaceRecognitionViewData(
    var collectFace: Int = 0,
    var recognitionBeforeExam: Int = 0,
    var operationWhenFailed: Int = 0,
    var faceRecognitionNum: Int = 0,
    var batchNo: Long = 0
)
