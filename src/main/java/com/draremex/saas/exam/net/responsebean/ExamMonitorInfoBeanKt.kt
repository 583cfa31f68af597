/*
 * Tells whether exam monitoring counts as on for a settings bean that may be null.
 */
@file:JvmName("ExamMonitorInfoBeanKt")

package com.draremex.saas.exam.net.responsebean

@Suppress("ktlint:standard:filename")
/**
 * 监控是否开启
 * 切屏、静默检测、乱序、考前人脸识别有一个开了都认为“监控已开启”
 */
fun ExamMonitorInfoBean?.isOpen(): Boolean {
    // A null bean means no monitoring.
    if (this == null) {
        return false
    }
    // Monitoring is off only when both limits are -1, shuffling is 0 or less, and the pre-exam
    // face check is not 1.
    if (maxToggleNum == -1 && maxSilentMinutes == -1 && questionOutOfOrder <= 0 && (faceRecognition == null || faceRecognition!!.recognitionBeforeExam != 1)) {
        return false
    }
    return true
}
