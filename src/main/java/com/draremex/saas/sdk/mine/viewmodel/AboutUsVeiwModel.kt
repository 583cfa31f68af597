/*
 * Fetches the contact phone number and publishes it as LiveData; callers observe callDataLD, then
 * call getCallData.
 */
package com.draremex.saas.sdk.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.net.CallPhoneData

import kotlinx.coroutines.launch

class AboutUsVeiwModel : BaseViewModel() {

    val callDataLD = MutableLiveData<CallPhoneData>()

    fun getCallData() {
        viewModelScope.launch {
            val retJson = MineApi.getCallPhone()
            val callData = retJson.data
            // A failed request or a null payload posts nothing, so observers keep their previous
            // value or none; postValue may be called from any thread.
            if ( retJson.isSuccess() && callData != null) {
                callDataLD.postValue(callData)
            }
        }
    }
}
