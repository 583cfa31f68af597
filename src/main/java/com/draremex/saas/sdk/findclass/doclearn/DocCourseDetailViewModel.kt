/*
 * Loads a course's detail and sends enrollment requests through FindApi on viewModelScope,
 * reporting each request's progress on normalStateData as Begin followed by FinishSuccess or
 * FinishFailure. getDetail maps the response to view data, keeps it in detailViewData and posts it
 * on detailViewDataLD, and hasEnroll reads that stored copy. enrollSource posts the enrolled id on
 * enrollResultLD after success. All updates use postValue, so observers receive them
 * asynchronously.
 */
package com.draremex.saas.sdk.findclass.doclearn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.newFeature.ex.orFalse
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.sdk.findclass.api.FindApi
import com.draremex.saas.sdk.findclass.bean.CourseRegisterBean
import kotlinx.coroutines.launch

class DocCourseDetailViewModel : BaseViewModel() {
    val detailViewDataLD = MutableLiveData<DocCourseDetailViewData>()
    var detailViewData = DocCourseDetailViewData()

    /*
     * 普通更新界面的状态
     */
    val normalStateData = MutableLiveData<NormalUiStateData>()

    var enrollResultLD = MutableLiveData<Long>()

    /**
     * Replaces each null field with a default: an empty string for text, orZero for numbers,
     * orFalse for the enroll flag and an empty tag list. courseId is taken from categoryId here,
     * and getDetail then overwrites it.
     */
    private fun detailNetToView(net: CourseRegisterBean): DocCourseDetailViewData {
        val vd: DocCourseDetailViewData = DocCourseDetailViewData()
        vd.courseId = net.categoryId.orZero()
        vd.courseDes = net.introduction ?: ""
        vd.courseName = net.courseName ?: ""
        vd.image = net.coverUrl ?: ""
        vd.haveEnroll = net.hadEnroll.orFalse()
        vd.enrollCount = net.enrollNum.orZero()
        vd.type = net.categoryName ?: ""
        vd.tagList = net.tagList ?: listOf()
        return vd
    }

    fun enrollSource(sourceId: Long, sourceType: Int) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            try {
                val bj = FindApi.api.enrollSource(
                    JsonObject(),
                    sourceId,
                    sourceType
                )
                // A failed response shows the server message m, or the fixed retry text when m is
                // null; a thrown exception always shows the fixed text.
                if (!bj.isSuccess()) {
                    normalStateData.postValue(NormalUiStateData.FinishFailure(bj.m ?: "网络异常请重试"))
                    return@launch
                }
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                enrollResultLD.postValue(sourceId)
            } catch (e: Exception) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常请重试"))
            }
        }
    }

    fun getDetail(courseId: Long, courseType: Int) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            try {
                val bj = FindApi.api.getCourseWithEnroll(courseId, courseType)
                // A failed response, missing data and a thrown exception all end in the same
                // failure message, and in none of these cases is anything posted to
                // detailViewDataLD.
                if (!bj.isSuccess()) {
                    normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                    return@launch
                }
                if (bj.data == null) {
                    normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
                    return@launch
                }
                normalStateData.postValue(NormalUiStateData.FinishSuccess())
                detailViewData = detailNetToView(bj.data!!)
                // Uses the requested id rather than the mapped one.
                detailViewData.courseId = courseId
                detailViewDataLD.postValue(detailViewData)
            } catch (e: Exception) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("服务异常"))
            }
        }
    }

    /**
     * Reflects the last detail loaded; enrollSource does not change it.
     */
    fun hasEnroll(): Boolean {
        return detailViewData.haveEnroll
    }

}
