/*
 * Holds an exam's monitoring settings; the -1 defaults on the silent and toggle limits mean those
 * checks are off.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamMonitorInfoBean(
    /**
     * 试卷id
     */
    var examId: Long = 0L,
    /**
     * 允许静默最长（分钟）
     */
    var maxSilentMinutes: Int = -1,
    /**
     * 最大切换次数
     */
    var maxToggleNum: Int = -1,
    /**
     * 是否开启乱序
     */
    var questionOutOfOrder: Int = 0,
    /**
     * 考前人脸识别
     */
    var faceRecognition: FaceRecognition? = null,

    )
