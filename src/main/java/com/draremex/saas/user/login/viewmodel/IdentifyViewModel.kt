/*
 * Submits identity info, refreshes the login tenant if that succeeds, and posts one string to
 * LiveData per call: empty means both steps succeeded, otherwise it holds an error message.
 */
package com.draremex.saas.user.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.user.login.api.LoginApi
import com.draremex.saas.user.login.bean.IdentifyRequest
import kotlinx.coroutines.launch

class IdentifyViewModel : BaseViewModel() {

    val identifyLiveData = MutableLiveData<String>()

    fun identifyInfo(request: IdentifyRequest) {
        viewModelScope.launch {
            val baseJson = LoginApi.identifyInfo(request)
            if (baseJson.isSuccess()) {
                // 认证成功后刷新登录租户信息
                val record = safeApiCall {
                    LoginApi.api.refreshLoginTenant()
                }
                if (record.isSuccess()) {
                    identifyLiveData.postValue("")
                } else {
                    if (record.m.isNullOrEmpty()) {
                        identifyLiveData.postValue("网络异常，请重试")
                    } else {
                        identifyLiveData.postValue(record.m)
                    }
                }
            } else {
                // A null or empty server message falls back to the fixed network-error text, the
                // same as in the refresh step.
                if (baseJson.m.isNullOrEmpty()) {
                    identifyLiveData.postValue("网络异常，请重试")
                } else {
                    identifyLiveData.postValue(baseJson.m)
                }
            }
        }

    }
}
