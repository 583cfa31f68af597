/*
 * Builds cold flows that fetch study-class banners and a paged course list through StudyClassApi,
 * wrapping each call in safeApiCall; each flow emits one value per collection, and nothing runs
 * until it is collected.
 */
package com.draremex.saas.sdk.studyclass.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.MyCourseVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StudyClassModel {

    fun getBanner(): Flow<MutableList<BannerVo>?> {
        return flow {
            val map = JsonObject().apply {
                addProperty("terminalType", "android")
            }
            val response = safeApiCall {
                StudyClassApi.api.getBanner( map )
            }
            // A failed response becomes a single null emission, so a failure and a success without
            // data both reach the collector as null.
            if ( !response.isSuccess() ) {
                emit(null)
            } else {
                emit(response.data?.toMutableList())
            }
        }
    }

    fun getCourse(type: Array<Int>, currentPage: Int, completedState: Boolean?, pageSize: Int): Flow<BaseJson<MyCourseVo>> {
        return flow {
            val courseType = JsonArray().apply {
                for ( index in type ) {
                    add(index)
                }
            }
            val params = JsonObject().apply {
                addProperty("currentPage", currentPage)
                addProperty("pageSize", pageSize)
                // completedState is sent only when non-null; for type [1,2], page 1, size 10 and
                // null the body is {"currentPage":1,"pageSize":10,"courseType":[1,2]}.
                completedState?.let {
                    addProperty("completedState", completedState)
                }
                add("courseType", courseType)
            }
            Ln.e(params.toString())
            val response = safeApiCall {
                StudyClassApi.api.getMyCourse(params)
            }
            Ln.e(response.toString())
            // The whole response is emitted even on failure, so the collector must check success
            // itself.
            emit(response)
        }.flowOn( Dispatchers.IO)
    }
}
