package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.LiveDataScope
import com.google.gson.JsonObject
import com.draremex.saas.exam.net.ExamAPI

internal suspend fun LiveDataScope<Pair<Int, Boolean>>.collectMarkState(
    vm: ExamActivityViewModel,
    pair: Pair<Int, Boolean>,
) {
    try {
        val answerSheetBean = vm.answerSheetBean.getValue()
        val questionInfo = answerSheetBean?.getQuestionInfoList()?.get(pair.first)
        // A missing sheet or question sends questionId 0; an out-of-range index throws and is
        // caught below.
        val questionId = questionInfo?.questionId ?: 0L
        val params = JsonObject().apply {
            addProperty("markType", 1)
            addProperty("questionId", questionId)
        }
        if (pair.second) {   //本地已收藏
            ExamAPI.instance.questionMarkRemove(params)
        } else {
            ExamAPI.instance.queryMarkedAdd(params)
        }
        // The flipped state is emitted only after the request returns; on any exception nothing is
        // emitted, so the state shown stays as it was.
        emit(Pair(pair.first, !pair.second))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
