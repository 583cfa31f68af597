/*
 * Loads points data for the screen: a paged points flow, the points rules and the points task
 * info. Each method fetches through MineApi inside viewModelScope and posts the result to its own
 * LiveData with postValue. Flow and rule failures share errorLiveData, while task info failures go
 * to taskErrorLiveData, so observers can handle those separately. On failure the server message m
 * is posted when present, otherwise a fixed retry prompt.
 */
package com.draremex.saas.sdk.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.exam.net.requsetbean.ExamBankRequest
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.bean.PointFlowBean
import com.draremex.saas.sdk.mine.bean.PointRuleBean
import com.draremex.saas.sdk.mine.bean.PointTaskInfo
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    /**
     * Receives only a non-empty list, because getPointRule treats an empty list as a failure.
     */
    val ruleLiveData = MutableLiveData<List<PointRuleBean>>()

    /**
     * getPointFlow and getPointRule both post here, so a value alone does not say which call
     * failed.
     */
    val errorLiveData = MutableLiveData<String>()

    val taskErrorLiveData = MutableLiveData<String>()

    val taskInfoLiveData = MutableLiveData<PointTaskInfo>()

    val flowLiveData = MutableLiveData<PointFlowBean>()

    fun getPointFlow(page: Int, pageSize: Int) {
        viewModelScope.launch {
            val result = MineApi.getPointTaskFlow(
                ExamBankRequest(
                    page,
                    pageSize
                )
            )
            val data = result.data
            // Any non-null body is posted, even one whose page has no entries; only a null body
            // counts as failure.
            if (data != null) {
                flowLiveData.postValue(data)
            } else {
                // The server message takes precedence, and the return stops the generic prompt
                // from being posted after it.
                if (!result.m.isNullOrEmpty()) {
                    errorLiveData.postValue(result.m.toString())
                    return@launch
                }
                errorLiveData.postValue("未获取到任务信息，请重试")
            }
        }
    }

    fun getPointRule() {
        viewModelScope.launch {
            val result = MineApi.getPointRule2()
            val data = result.data
            // Unlike the flow and task calls, an empty rule list is routed to the error path just
            // like null.
            if (!data.isNullOrEmpty()) {
                ruleLiveData.postValue(data)
            } else {
                if (!result.m.isNullOrEmpty()) {
                    errorLiveData.postValue(result.m.toString())
                    return@launch
                }
                errorLiveData.postValue("未获取到规则，请重试")
            }
        }
    }

    fun getTaskInfo() {
        //过滤掉空的渠道
        val channel = getChannel()
        viewModelScope.launch {
            val requestParams = mapOf(
                "appVersion" to DeviceUtils.getVersionName(),
                "appType" to "android",
                "appId" to if (channel.isNullOrEmpty()) {
                    "spt"
                } else channel
            )
            val result = MineApi.getPointTaskInfo2(requestParams)
            val data = result.data
            if (data != null) {
                taskInfoLiveData.postValue(data)
            } else {
                if (!result.m.isNullOrEmpty()) {
                    taskErrorLiveData.postValue(result.m.toString())
                    return@launch
                }
                taskErrorLiveData.postValue("未获取到任务信息，请重试")
            }
        }
    }
}
