/*
 * Prefetches question details around the current position in one batched request. From the window
 * of questionInfoList near index, it picks the wrappers whose needLoad() is true, marks each
 * LOADING, posts it, and keys it by questionId so the single listQuestion response can be routed
 * back. Each returned detail is attached with the favorite and action-time values kept from the
 * sheet, then posted as DONE. A failed or empty response marks every requested wrapper ERROR.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draremex.saas.core.base.utils.LoadDataWrap
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.ListQuestionBean
import com.draremex.saas.exam.net.responsebean.AnswerSheetBean
import kotlin.math.max
import kotlin.math.min

suspend fun ExamActivityViewModel.preloadQuestionDetails(
    index: Int,
    items: List<MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>>
) {
    // The end bound is exclusive, so this runs from index-2 to index+1, capped by items.size.
    // For example, index 5 with 10 items covers positions 3..6.
    val preloadSubList = questionInfoList?.subList(
        max(
            0,
            index - 2
        ), min(index + 2, items.size)
    ) ?: return
    // 当前题目前后的liveData中，需要加载的再请求获取详情数据
    val needLoadList =
        mutableListOf<MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>>()
    preloadSubList.forEach {
        // Wrappers whose value is null count as not needing a load and are skipped.
        if (it.value?.needLoad() == true) {
            needLoadList.add(it)
        }
    }

    // questionId:LiveData
    val dataMap = mutableMapOf<Long?, MutableLiveData<LoadDataWrap<AnswerSheetBean.QuestionInfo>>>()
    needLoadList.forEach { data ->
        data.value?.status = LoadDataWrap.LoadStatus.LOADING
        data.postValue(data.value)
        // If two wrappers share a questionId, the later one replaces the earlier in the map.
        dataMap[data.value?.data?.questionId] = data
    }

    // 请求详情
    val questionIds = dataMap.keys.filterNotNull()
    // When nothing needs loading, no network request is made.
    if (questionIds.isEmpty()) {
        return
    }
    Ln.e("preload exam $questionIds")
    val bean = ListQuestionBean(questionIds)
    val json = ExamAPI.listQuestion(bean, needAnswer)
    val response = json.data
    if (json.isSuccess() && !response.isNullOrEmpty()) {
        response.forEach { res ->
            val responseData = dataMap[res.questionId] ?: return@forEach
            res.isFavorite = responseData.value?.data?.isFavorite
            res.actionTime = responseData.value?.data?.actionTime
            responseData.value?.data?.questionDetailBean = res
            responseData.value?.data?.type = res.type
            responseData.value?.status = LoadDataWrap.LoadStatus.DONE
            responseData.postValue(responseData.value)
        }
    } else {
        // Every requested wrapper gets ERROR, whether the request failed or returned no data.
        questionIds.forEach { id ->
            val responseData = dataMap[id] ?: return@forEach
            responseData.value?.status = LoadDataWrap.LoadStatus.ERROR
            responseData.postValue(responseData.value)
        }
    }
}
