/*
 * Loads questionnaire detail and status and submits answers through ExamAPI. Each call runs in its
 * own viewModelScope coroutine and publishes the response's data to a LiveData that the UI
 * observes. Null data from a detail or status lookup goes to the shared errorLiveData, while a
 * commit with null data is posted as false. postValue hands each result to observers on the main
 * thread. The calls need no set order, and their results arrive independently.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.CommitQuestionRequest
import com.draremex.saas.exam.net.responsebean.QuestionDetailVO
import com.draremex.saas.exam.net.responsebean.QuestionStatusVO
import kotlinx.coroutines.launch

class QuestionnaireViewModel: BaseViewModel() {

    /**
     * Shared by getQuestionDetail and getQuestionStatus, which post identical text, so the message
     * alone does not show which lookup came back empty.
     */
    val errorLiveData = MutableLiveData<String>()

    val statusLiveData: MutableLiveData<QuestionStatusVO> = MutableLiveData()
    val detailLiveData: MutableLiveData<QuestionDetailVO> = MutableLiveData()
    val commitLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun commitQuestion(request: CommitQuestionRequest){
        viewModelScope.launch {
            val commitQuestionResponse = ExamAPI.commitQuestionnaire(request)
            val responseBean = commitQuestionResponse.data
            if (responseBean == null){
                commitLiveData.postValue(false)
            }else{
                commitLiveData.postValue(responseBean)
            }
        }
    }

    fun getQuestionDetail(questionId: Long){
        viewModelScope.launch {
            val response = ExamAPI.getQuestionnaireDetail(questionId)
            val body = response.data
            if (body == null){
                errorLiveData.postValue("未查询到相关问卷，请重试")
            }else{
                detailLiveData.postValue(body)
            }
        }
    }

    fun getQuestionStatus(questionId: Long){
        viewModelScope.launch {
            val response = ExamAPI.getQuestionnaireStatus(questionId)
            val body = response.data
            if (body == null){
                errorLiveData.postValue("未查询到相关问卷，请重试")
            }else{
                statusLiveData.postValue(body)
            }
        }
    }

}
