/*
 * Turns one ExamInfoNetData response into three flat view-data objects: general exam settings,
 * face-recognition settings and the user's own attempt state. Each function creates a fresh object
 * and copies fields one by one from examInfo, userExam or monitorInfo. Strings fall back to "" and
 * lists to empty, numbers go through orZero, and flags go through orFalse. As a result, a missing
 * section leaves the matching view fields at these defaults instead of failing. Each function
 * reads the response independently, so they can be called in any order.
 */
package com.draremex.saas.exam.viewmodel

import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.net.responsebean.ExamInfoNetData
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.net.viewdata.ExamUserAboutViewData
import com.draremex.saas.exam.net.viewdata.NeedFaceRecognitionViewData

/**
 * Reads mostly from examInfo. The face-recognition block comes from userExam, and the event-poll
 * interval comes from monitorInfo.
 */
fun netToBaseExamInfo(netData: ExamInfoNetData): ExamBaseInfoViewData {
    val examInfo = netData.examInfo
    val data = ExamBaseInfoViewData()
    data.examId = examInfo?.examId.orZero()
    data.title = examInfo?.title ?: ""
    data.paperId = examInfo?.paperId.orZero()
    data.startTime = examInfo?.startTime ?: ""
    data.endTime = examInfo?.endTime ?: ""
    data.examStatus = examInfo?.examStatus.orZero()
    data.testTime = examInfo?.testTime.orZero()
    data.testTimeSeconds = examInfo?.testTimeSeconds.orZero()
    data.paperScore = examInfo?.paperScore.orZero()
    data.passingScore = examInfo?.passingScore.orZero()
    data.examExplain = examInfo?.examExplain ?: ""
    data.questionCount = examInfo?.questionCount.orZero()
    data.markType = examInfo?.markType.orZero()
    data.maxTimes = examInfo?.maxTimes.orZero()
    data.maxToggleNum = examInfo?.maxToggleNum.orZero()
    //分钟转换为秒
    data.maxSilentMinutes = examInfo?.maxSilentMinutes.orZero() * 60
    data.questionOutOfOrder = examInfo?.questionOutOfOrder.orZero()
    // The nested faceRecognition object is passed through as is and may stay null.
    data.faceRecognition = netData.userExam?.faceRecognition
    data.publishAnswerType = examInfo?.publishAnswerType.orZero()
    data.scoreStrategy = examInfo?.scoreStrategy.orZero()
    data.paperPattern = examInfo?.paperPattern.orZero()
    // Appends to the terminals list of the new object; a null list adds nothing.
    data.terminals.addAll(examInfo?.terminals ?: emptyList())
    data.publishResult = examInfo?.publishResult.orZero()
    data.enableSign = examInfo?.enableSign.orFalse()
    data.signContent = examInfo?.signContent ?: ""
    data.pullEventInterval = netData.monitorInfo?.pullEventInterval.orZero()
    data.examType = examInfo?.examType.orZero()
    return data
}

/**
 * If userExam or its faceRecognition is null, every field of the result takes its orZero default.
 */
fun netToFaceAbout(netData: ExamInfoNetData): NeedFaceRecognitionViewData {
    val data = NeedFaceRecognitionViewData()
    val recognition = netData.userExam?.faceRecognition
    data.batchNo = recognition?.batchNo.orZero()
    data.collectFace = recognition?.collectFace.orZero()
    data.faceRecognitionNum = recognition?.faceRecognitionNum.orZero()
    data.operationWhenFailed = recognition?.operationWhenFailed.orZero()
    data.recognitionBeforeExam = recognition?.recognitionBeforeExam.orZero()
    return data
}

fun netToUserExamInfo(netData: ExamInfoNetData): ExamUserAboutViewData {
    val userExam = netData.userExam
    val data = ExamUserAboutViewData()
    data.examLogId = userExam?.examLogId.orZero()
    data.userExamStatus = userExam?.userExamStatus.orZero()
    data.workflowId = userExam?.workFlowId.orZero()
    data.timeRemainingSeconds = userExam?.timeRemainingSeconds.orZero()
    data.remainingTime = userExam?.remainingTime.orZero()
    data.score = userExam?.score.orZero()
    // Test time is taken from examInfo, not userExam, so this object carries the same value as the
    // base info.
    data.testTimeSeconds = netData.examInfo?.testTimeSeconds.orZero()
    data.faceRecognition = userExam?.faceRecognition
    data.announcedResult = userExam?.announcedResult.orFalse()
    data.encodeKey = userExam?.encodeKey ?: ""
    data.requiredSign = userExam?.requiredSign.orFalse()
    return data
}
