/*
 * Keeps the state of an exam report screen: the report inside a LoadDataWrap with its load status,
 * flags for showing the AI and re-answer buttons, a workflow id, and the category that follows the
 * current chapter. Each query runs in viewModelScope and hands its result to observers through
 * LiveData. A query first marks the wrapper LOADING, then sets DONE or ERROR when the response
 * arrives. The next-category stream is driven only by values posted to currentChapterParam.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ChapterCategoryBean
import com.draremex.saas.exam.net.responsebean.ExamReportBean

import kotlinx.coroutines.launch

class ExamExerciseReportActivityViewModel : BaseViewModel() {

    /**
     * 报告
     */
    val reportBeanData =
        MutableLiveData(LoadDataWrap<ExamReportBean>())

    //根据关联的试卷是否进行来出现“AI对话”按钮的显隐性
    val showAILd = MutableLiveData<Boolean>()

    //章节试卷是否显隐“再次答题”按钮
    val showReAnswerLd = MutableLiveData<Int>()

    //工作流id
    val flowLiveData = MutableLiveData<Long?>()

    /**
     * The status is changed inside the same wrapper object, and then that object is assigned back
     * so observers are notified. It uses setValue, so it must run on the main thread, as it does
     * from viewModelScope.
     */
    private fun postStatus(status: LoadDataWrap.LoadStatus) {
        reportBeanData.value?.status = status
        reportBeanData.value = reportBeanData.value
    }

    fun getWorkFlowId() {
        viewModelScope.launch {
            val json = ExamAPI.getWorkFlowId()
            if (json.isSuccess()) {
                json.data?.let {
                    flowLiveData.postValue(it)
                    return@launch
                }
            }
            // Reached when the call fails or returns null data, so observers get -1 rather than no
            // value.
            flowLiveData.postValue(-1)
        }
    }


    fun queryReport(reportId: Long) {
        // A reportId of -1 means no report: ERROR is set at once and no request is made.
        if (reportId != -1L) {
            viewModelScope.launch {
                postStatus(LoadDataWrap.LoadStatus.LOADING)
                val json = ExamAPI.getExerciseReport(reportId)
                if (json.isSuccess() && json.data != null) {
                    // The data is written into the existing wrapper before DONE is posted, so an
                    // observer reacting to DONE already sees it.
                    reportBeanData.value?.data = json.data
                    postStatus(LoadDataWrap.LoadStatus.DONE)
                } else {
                    postStatus(LoadDataWrap.LoadStatus.ERROR)
                }
            }
        } else {
            postStatus(LoadDataWrap.LoadStatus.ERROR)
        }
    }

    fun queryReportWhenIsRandom(exercisePaperId: Long) {
        viewModelScope.launch {
            postStatus(LoadDataWrap.LoadStatus.LOADING)
            val json = ExamAPI.getExerciseReportWhenIsRandom(exercisePaperId)
            val isSuccess = json.isSuccess()
            if (isSuccess && json.data != null) {
                reportBeanData.value?.data = json.data?.practicePaperReport
                // The AI button is shown only when createSource is 1; a missing template or source
                // counts as 0 and hides it.
                showAILd.postValue(json.data?.templatePaper?.createSource.orZero() == 1)
                // If there is no template or flag, the value defaults to 1.
                showReAnswerLd.postValue(json.data?.templatePaper?.showReAnswerButton ?: 1)
                postStatus(LoadDataWrap.LoadStatus.DONE)
            } else {
                // On failure, only the AI flag is reset; showReAnswerLd keeps its previous value.
                showAILd.postValue(false)
                postStatus(LoadDataWrap.LoadStatus.ERROR)
            }
        }
    }

    //当前章节参数
    val currentChapterParam = MutableLiveData<Pair<Long?, Long?>>()

    /**
     * Each pair posted to currentChapterParam (paper id, current category id) builds a new JSON
     * request, and switchMap forwards results only from the latest pair.
     */
    val nextChapterCategory: LiveData<ChapterCategoryBean> =
        currentChapterParam.switchMap { calculateRequest ->
            liveData({
                val jsonObject = JsonObject().apply {
                    //当前试卷id
                    addProperty("paperId", calculateRequest.first)
                    //当前的章节分类id
                    addProperty("currentCategoryId", calculateRequest.second)
                }
                ExamAPI.instance.nextCategory(jsonObject)
            })
        }

    fun getChapterNextCategory() {

    }
}
