/*
 * Retrofit coroutine endpoints that post to one REST router and pick the remote method by query
 * string. One endpoint generates a share code, and the other fetches information detail from a
 * JSON body.
 */
package com.draremex.saas.core.share

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApi {
    @POST("/router/rest?method=zhiyong.tool.share.generateShareCode&version=1.0")
    suspend fun generateShareCodeRequest(@Body params: ShareGenerateRequest): BaseJson<GenerateShareNetData>

    @POST("/router/rest?method=zhiyong.operation.information.detail&version=1.0")
    suspend fun getInformationDetail(
        @Body params: JsonObject
    ): BaseJson<InformationBean>

    companion object {
        const val REST = "/router/rest"
        // This is read once when the companion initialises, so a later change to the stored domain
        // does not reach the lazily built instance.
        internal val ANSWER_SAVE_QUESTiON_URL = CommonDataStore.domainUrl
        val instance: ShareApi by lazy {
            RetrofitService.get().createCoroutineRetrofit(
                ANSWER_SAVE_QUESTiON_URL,
                ShareApi::class.java
            )
        }
    }
}
