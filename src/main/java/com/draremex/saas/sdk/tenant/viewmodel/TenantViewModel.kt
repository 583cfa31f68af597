/*
 * Exposes tenant operations to the UI as LiveData. Most methods collect a flow from TenantModel or
 * LoginRepository and re-emit each value. The tenant list marks the default tenant as current
 * before emitting. Search instead writes into the shared searchResult and cancels any earlier
 * search, so only the latest keyword posts results.
 */
package com.draremex.saas.sdk.tenant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.sdk.tenant.api.TenantApi
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.sdk.tenant.repository.TenantModel
import com.draremex.saas.user.login.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TenantViewModel: BaseViewModel() {

    private val model :TenantModel by lazy { TenantModel() }
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    val searchResult = MutableLiveData<List<TenantBean>>()
    /**
     * Holds the running search so that the next searchTenant call can cancel it first.
     */
    private var searchJob: Job? = null


    fun joinTenant(tenantId:Long, inviteCode: String?) = liveData {
        model.joinTenant(tenantId, inviteCode).collectLatest {
            emit(it)
        }
    }

    fun queryTenantInfoByInviteCode(inviteCode: String) = liveData {
        model.queryTenantInfoByInviteCode(inviteCode).collectLatest {
            emit(it)
        }
    }

    fun queryTenantList() = liveData(Dispatchers.IO) {
        model.getTenantList(true).collectLatest {
            // A null response yields a null list, which is still emitted to observers.
            val defaultTenantId = it?.defaultTenantId
            val tenantList = it?.tenantList
            // mark the tenant whose id matches the default tenant as current
            tenantList?.find { item->item.tenantId.toString() == defaultTenantId }?.isCurrent = true
            // The match compares tenantId as a string with defaultTenantId, so tenant 7 is marked
            // only when defaultTenantId is "7".
            emit(tenantList)
        }
    }

    fun refreshLoginTenant() = liveData {
        loginRepository.refreshLoginTenant().collectLatest {
            emit(it)
        }
    }

    fun searchTenant(keyword: String) {
        // Cancelling first stops an earlier, slower search from posting over newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            liveData({
                TenantApi.api.searchTenant(JsonObject().apply {
                    addProperty("keyword", keyword)
                    addProperty("source", 2)
                })
            }).asFlow().collect {
                // postValue is used because this collector can run off the main thread.
                searchResult.postValue(it as List<TenantBean>?)
            }
        }
    }

    fun switchTenant(tenantId:Long) = liveData {
        model.switchTenant(tenantId).collectLatest {
            emit(it)
        }
    }
}
