/*
 * Fetches the last exercise info for a paper before a mock exam starts and exposes it through
 * startLiveData, with the request running in viewModelScope through safeLaunch.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.requsetbean.ExerciseInfoForLNAndMNRequest
import com.draremex.saas.exam.net.responsebean.LNAndMNInfo

/**
 * 功能：开始模拟考试
 */
class MockExamStartViewModel: BaseViewModel() {
    val startLiveData: MutableLiveData<LNAndMNInfo> = MutableLiveData<LNAndMNInfo>()

    fun requestDataNew(mPaperId:Long) {
        viewModelScope.safeLaunch({
            // The request object carries only the paper id.
            ExamAPI.instance.getLastExerciseInfoForLNAndMN(ExerciseInfoForLNAndMNRequest().also {
                it.paperId = mPaperId
            })
        }, {
            startLiveData.postValue(it.data)
        }, {
            // Posting null on failure gives observers a value to react to, so a waiting screen
            // does not hang when the request fails.
            startLiveData.postValue(null)
            toastErrorHandler(it)
        })
    }
}
