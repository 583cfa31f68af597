package com.draremex.saas.exam.net.responsebean

/**
 * 人脸识别数据
 *
 */
data class FaceRecognition(

    /**
     * 是否收集照片
     */
    var collectFace: Int? = 0,

    /**
     * 是否考前识别人脸
     */
    var recognitionBeforeExam: Int? = 0,

    /**
     * 1.考试继续 2.无法正常继续参与考试
     */
    var operationWhenFailed: Int? = -1,

    /**
     * 人脸拍照次数
     */
    var faceRecognitionNum: Int? = 0,

    /**
     * 批次号
     */
    var batchNo: Long? = null
)
