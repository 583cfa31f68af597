/*
 * Declares the Retrofit suspend endpoints for push registration, station messages and popup
 * messages; each endpoint returns the server payload wrapped in BaseJson. The companion holds one
 * shared MessageApi, built by RetrofitService against CommonDataStore.domainUrl, and MessageModel
 * reaches the server only through it. Bodies are sent as string maps, except readRecentlyMsg,
 * which takes a Gson JsonObject.
 */
package com.draremex.saas.sdk.message

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.message.bean.MessageResponse
import com.draremex.saas.sdk.message.bean.VerifySource
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call goes to the same /router/rest path; the method query parameter picks the operation
 * and version stays 1.0.
 */
interface MessageApi {

    companion object {
        /**
         * Built by lazy, so the service is created once, on first access. The domain URL is read
         * at that moment, and later changes to CommonDataStore.domainUrl do not reach this
         * instance.
         */
        val instance: MessageApi by lazy {
            RetrofitService
                .get()
                .createCoroutineRetrofit(CommonDataStore.domainUrl, MessageApi::class.java)
        }
    }


    /**
     * 注册极光推送
     */
    @POST("/router/rest?version=1.0&method=zhiyong.notification.jpush.registration")
    suspend fun registration(@Body request: Map<String, String>): BaseJson<Any>

    /**
     * 查询新消息
     */
    @GET("/router/rest?version=1.0&method=zhiyong.notification.station.unreadMessage")
    suspend fun unreadMessage(): BaseJson<Boolean>

    /**
     * 查询消息列表
     */
    @POST("/router/rest?version=1.0&method=zhiyong.notification.station.queryMessages")
    suspend fun queryMessages(@Body request: Map<String, String>): BaseJson<MessageResponse>

    /**
     * 阅读信息
     */
    @POST("/router/rest?version=1.0&method=zhiyong.notification.station.readMessage")
    suspend fun readMessage(@Body request: Map<String, String>): BaseJson<Any?>

    /**
     * app端检查推送来源
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.choreography.verifySource")
    suspend fun verifySource(@Body request: Map<String, String>): BaseJson<VerifySource>

    /**
     * 查询最近消息
     * @param platform
     */
    @GET("/router/rest?version=1.0&method=zhiyong.notification.popup.queryRecently")
    suspend fun queryRecentlyMsg(@Query("platform") platform: String): BaseJson<ArrayList<MessageEntity>>

    /**
     * 查询V2新消息
     * @param platform
     */
    @GET("/router/rest?version=1.0&method=zhiyong.notification.popup.queryRecentlyV2")
    suspend fun queryRecentlyMsgNew(@Query("platform") platform: String): BaseJson<ArrayList<MessageEntity>>

    /**
     * 阅读最近的消息
     */
    @POST("/router/rest?version=1.0&method=zhiyong.notification.popup.readMessage")
    suspend fun readRecentlyMsg(@Body request: JsonObject): BaseJson<Any>
}
