/*
 * Loads the certificate list as LiveData, emitting null when the request fails.
 */
package com.draremex.saas.sdk.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.bean.CertificateInfo

class CertificatesViewModel : BaseViewModel() {


    fun getCertificates(): LiveData<List<CertificateInfo>?> {
        // The block runs once the LiveData is observed; each call builds a new LiveData and sends
        // a fresh request.
        return liveData {
            val jsonResult = MineApi.queryCertificates(JsonObject())
            if (!jsonResult.isSuccess()) {
                emit(null)
            }else{
                emit(jsonResult.data)
            }
        };
    }
}
