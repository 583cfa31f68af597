/*
 * Mutable per-user exam state, including score, result flags, remaining time and face-recognition
 * data; every field is nullable, and only requiredSign starts as false instead of null.
 */
package com.draremex.saas.exam.net.responsebean

class UserExam {

    var userExamStatus: Int? = null
    var score: Float? = null
    var announcedResult: Boolean? = null
    var analysisButton: Int? = null
    var passed: Int? = null
    var reAnswerButton: Int? = null
    var timeRemainingSeconds: Long? = null
    var examLogId: Long? = null
    var faceRecognition: FaceRecognition? = null
    var workFlowId: Long? = null
    var encodeKey: String? = null
    var requiredSign: Boolean? = false
    var remainingTime: Int? = null
}
