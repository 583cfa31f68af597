/*
 * Fetches payment details for an order in the view model's scope and reports them through two
 * LiveData streams: the response on success, a message otherwise.
 */
package com.draremex.saas.core.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import kotlinx.coroutines.launch

class PayViewModel:BaseViewModel() {
    val liveDataPayInfoSuccess    = MutableLiveData<PayRespEntity?>()
    val liveDataPayInfoFailed     = MutableLiveData<String?>()

    fun pay(orderNum:String?,payChannel:Int){
        viewModelScope.launch {
            val result = PayApi.reqPayInfo(orderNum.toString(), payChannel)
            // A successful result with null data is also sent to the failure stream.
            if (result.isSuccess() && result.data!= null){
                liveDataPayInfoSuccess.postValue(result.data!!)
            }else{
                liveDataPayInfoFailed.postValue(result.m)
            }
        }
    }
}
