/*
 * Exposes exam center data through LiveData fields. One request loads the last price. A chained
 * load emits the config paired with the practice statistics. Any failure in that chain posts true
 * to a separate failure field.
 */
package com.draremex.saas.exam.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.saas.core.base.ext.liveData
import com.draremex.saas.exam.net.ExamAPI
import com.draremex.saas.exam.net.responsebean.ExStatisticsBean
import com.draremex.saas.exam.net.responsebean.ExamCenterCfgEntity
import com.draremex.saas.exam.net.responsebean.LastExPrice
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ExerciseCenterViewModel : BaseViewModel() {
    val liveDataCfgSuccess = MutableLiveData<Pair<ExamCenterCfgEntity, ExStatisticsBean>>()
    val liveDataCfgFailed = MutableLiveData<Any>()
    val lastPriceLd = MutableLiveData<LastExPrice>()
    fun getLastPrice() {
        viewModelScope.launch {
            val res = ExamAPI.getLastPrice()
            if (!res.isSuccess() || res.data == null) {
                // A failed request and missing data both post null, so observers of lastPriceLd
                // must accept null.
                lastPriceLd.postValue(null)
            } else {
                lastPriceLd.postValue(res.data!!)
            }
        }
    }

    fun reqData() {
        viewModelScope.launch {
            // Load the practice statistics first, then the exam center config, and emit both as a pair
            val liveData = liveData({ ExamAPI.instance.getPracticeProgress() }, errorHandler = {
                liveDataCfgFailed.postValue(true)
            })
            // switchMap starts a new config request for each statistics value and drops the
            // previous inner source.
            val liveDataSecond = Transformations.switchMap(liveData) {
                val map = liveData({ ExamAPI.instance.queryExamCenterCfg(JsonObject()) }, errorHandler = {
                    liveDataCfgFailed.postValue(true)
                })
                // The mapper captures the current statistics, so each config is paired with the
                // statistics value that triggered its request.
                Transformations.map(map, CfgStatisticsPairMapper(it))
            }
            // Collection suspends inside viewModelScope, so pairs keep being forwarded until the
            // view model is cleared.
            liveDataSecond.asFlow().collect {
                liveDataCfgSuccess.postValue(it)
            }
        }
    }
}
