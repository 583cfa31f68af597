/*
 * Loads one answer-sheet question's details and records the outcome on its LoadDataWrap, whose
 * status goes LOADING, then DONE or ERROR. Because the wrapper is changed in place, each change is
 * published by posting the LiveData's own current value again. On success, the first detail is
 * attached to the QuestionInfo and also posted to questionDetailLiveData.
 */
package com.draremex.saas.exam.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.ListQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean

suspend fun ExamActivityViewModel.loadSingleQuestion(
    questionInfo: AnswerSheetBean.QuestionInfo,
    loadWrap: LoadDataWrap<AnswerSheetBean.QuestionInfo>,
    liveData: MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>
) {
    Ln.e("load single exam ${questionInfo.questionId}")
    loadWrap.status = LoadDataWrap.LoadStatus.LOADING
    // Posting the same object again makes observers reread the status just changed.
    liveData.postValue(liveData.value)
    val bean = ListQuestionBean(listOf(questionInfo.questionId))
    val json = ExamAPI.listQuestion(bean, needAnswer)
    val success = json.isSuccess()
    // Only a failed request posts getQuestionError; a successful but empty response is marked
    // ERROR below without it.
    if(!success){
        Log.e("dededede","11111111")
        getQuestionError.postValue(true)
    }
    val data = json.data
    if (success && !data.isNullOrEmpty()) {
        questionInfo.apply {
            // Only data[0] is used, and it takes the isFavorite and actionTime values already held
            // by the sheet entry.
            questionDetailBean = data[0]
            data[0].isFavorite = questionInfo.isFavorite
            data[0].actionTime = questionInfo.actionTime
            questionDetailLiveData.postValue(data)
            type = data[0].type
            loadWrap.status = LoadDataWrap.LoadStatus.DONE
        }
    } else {
        loadWrap.status = LoadDataWrap.LoadStatus.ERROR
    }
    // This final post publishes DONE or ERROR.
    liveData.postValue(liveData.value)
}
