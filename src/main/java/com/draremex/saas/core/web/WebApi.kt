/*
 * Declares suspend Retrofit endpoints on the shared REST router path, each selecting its backend
 * method through the method query string. getTTSText fetches text for an information id, and
 * getCategoryDescendants posts a JSON body.
 */
package com.draremex.saas.core.web

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.core.web.listCategory.ScreeningBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * web接口
 */

interface WebApi {


    @GET("$REST?version=1.0&method=zhiyong.operation.information.app.voiceContext")
    suspend fun getTTSText(@Query("informationId") id: Long): BaseJson<String>

    @POST("$REST?version=1.0&method=zhiyong.study.base.category.queryCategoryDescendants")
    suspend fun getCategoryDescendants(@Body request: JsonObject): BaseJson<List<ScreeningBean>>?

    companion object {
        const val REST = "/router/rest"
        // Built on first access using CommonDataStore.domainUrl as it is at that moment; later
        // changes to that value do not reach the cached instance.
        val instance by lazy {
            RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, WebApi::class.java)
        }
    }
}
