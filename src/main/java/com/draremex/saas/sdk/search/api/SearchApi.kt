/*
 * Declares suspend Retrofit calls that post a JSON body to one router path, choosing the remote
 * operation through a method query value, with replies wrapped in BaseJson.
 */
package com.draremex.saas.sdk.search.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.sdk.search.bean.CenterBean
import com.draremex.saas.sdk.search.bean.CourseSearchBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchApi {


    /**
     * The method query defaults to the search operation; passing another name sends the same body
     * to that operation.
     */
    @POST("/router/rest?version=1.0")
    suspend fun searchKeyWord(
        @Body request: JsonObject,
        @Query("method") method: String? = "zhiyong.study.choreography.search"
    ): BaseJson<CourseSearchBean>


    @POST("/router/rest?version=1.0&method=zhiyong.study.choreography.screen")
    suspend fun getSelectors(@Body request: JsonObject): BaseJson<CenterBean>

    companion object {
        const val REST = "/router/rest"
        // Read once when the companion object initializes, so later domain changes are not seen
        // here.
        private val BASE_URL: String = CommonDataStore.domainUrl
        val api: SearchApi
            get() = RetrofitService.get()
                .createCoroutineRetrofit(BASE_URL, SearchApi::class.java)
    }
}
