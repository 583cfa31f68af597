/*
 * Loads the answer sheet and, outside review mode, the exam info. It then starts the exam-time
 * work: pulling, an optional log upload, the countdown, the silence monitor and a screen-toggle
 * replay. A failed first request ends silently, while a failed exam-info request posts a retry
 * message.
 */
package com.draremex.saas.exam.viewmodel

import android.util.Log

import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ExamAvoidCheatToggleEvent

/**
 *
 * 获取答题卡
 *
 * */
suspend fun ExamDetailViewModel.getAnswerCard(examId: Long, workFlowId: Long, isResult: Boolean) {
    // A workFlowId of zero or less is sent as null.
    val result = ExamAPI.getAnswerSheetNew(examId, workFlowId.takeIf { it > 0 })
    val answerSheet = result.data
    if (!result.isSuccess() || answerSheet == null) return
    if (isResult) { //是解析
        //获取解析单独处理
        answerSheetLiveData.value = answerSheet
        return
    }
    answerSheet.workFlowId = workFlowId //重新设置最新的workFlowId
    answerSheetLiveData.value = answerSheet


    //请求当前试卷信息
    val examInfoResult = ExamAPI.getExamInfoNew(examId)
    if (!examInfoResult.isSuccess() || examInfoResult.data == null) {
        //弹出提示
        normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常，请重试"))
        return
    }
    // Both fields are set before anything below reads them, since the log upload, timers and
    // confirm request use them.
    examBaseInfo = netToBaseExamInfo(examInfoResult.data!!)
    examUserAboutInfo = netToUserExamInfo(examInfoResult.data!!)
    examBaseInfoLD.postValue(examBaseInfo)
    examUserAboutLD.postValue(examUserAboutInfo)



    serStartPull()



    if (examBaseInfo.examType == 1) {
        SeriousUpManager.upLog(examId, examUserAboutInfo.examLogId, "enter_exam")
    }

    //时间限制倒计时
    if (examUserAboutInfo.timeRemainingSeconds > 0) {  //有时间限制
        // Seconds are converted to milliseconds, so 90 remaining seconds start a 90000 countdown.
        startOtherCountDown(examUserAboutInfo.timeRemainingSeconds * 1000)
    }



    //是否启动了静默时长
    if (examBaseInfo.maxSilentMinutes > 0) {
        monitorTime = 0
        Log.e("kkkkkkkkkkkk","333333333333")
        startMonitorTimer()
    }


    val responseConfirm = ExamAPI.getExamMonitorToggleScreenConfirm(
            examUserAboutInfo.workflowId.toString()
    )

    val responseConfirmData = responseConfirm.data

    val num = responseConfirmData?.usedNum ?: 0

    // A failed or empty confirm response counts as zero uses. Otherwise one toggle event stamped
    // with the current time is replayed through toggleScreen.
    if (num > 0){
        ExamAvoidCheatToggleEvent().also {
            it.eventType = 1
            it.toggleType = 1
            it.eventTime = System.currentTimeMillis()
            toggleScreen(it)
        }
    }
}
