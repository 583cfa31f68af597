/*
 * Carries one exam's details as mutable fields. All fields have defaults except
 * examDetailFaceRecognition, so it must be passed on construction, and maxTimes starts at 0 rather
 * than null.
 */
package com.draremex.saas.exam.net.responsebean

data class ExamDetailVO(
    var endTime: String? = null,
    var examExplain: String? = null,
    var examId: Long? = null,
    var examStatus: Int = 0,
    var paperId: Long? = null,
    var paperScore: Double? = null,
    var passingScore: Double? = null,
    var startTime: String? = null,
    var testTime: Int? = null,
    var maxTimes: Int? = 0,
    var title: String? = null,
    var examDetailFaceRecognition: ExamDetailFaceRecognition
)
