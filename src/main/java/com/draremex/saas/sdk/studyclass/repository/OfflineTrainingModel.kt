/*
 * Wraps two study-class API calls as cold flows that run their request only when collected and
 * make a single emit. One fetches offline training info by id and emits the converted bean or
 * null; the other posts a sign-in body and emits a success flag.
 */
package com.draremex.saas.sdk.studyclass.repository

import com.google.gson.JsonObject
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.sdk.findclass.repository.convertData
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.OfflineTrainingInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfflineTrainingModel {
    /**
     * 获取离线培训信息
     */
    fun getOfflineTrainingInfo(
        offlineTrainingId: Long
    ): Flow<OfflineTrainingInfoBean?> = flow {
        emit(
            safeApiCall {
                StudyClassApi.api.getOfflineTrainingInfo(
                    offlineTrainingId = offlineTrainingId
                )
            }.convertData()
        )
    }

    /**
     * 离线签到
     */
    fun offlineTrainingSignIn(businessId: Long, businessType: Int, offlineTrainingId: Long): Flow<Boolean> = flow {
        // The sign-in body is built by hand as a Gson JsonObject, so these key strings alone fix
        // the field names sent.
        val json = JsonObject()
        json.addProperty("businessId", businessId)
        json.addProperty("businessType", businessType)
        json.addProperty("offlineTrainingId", offlineTrainingId)
        // Only isSuccess() of the wrapped result is emitted, so collectors never see the response
        // payload.
        emit(
            safeApiCall {
                StudyClassApi.api.offlineTrainingSignIn(request = json)
            }.isSuccess()
        )
    }
}
