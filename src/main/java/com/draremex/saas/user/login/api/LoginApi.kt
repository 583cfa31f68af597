/*
 * Declares the Retrofit coroutine endpoints for passport login, SMS codes, registration, password
 * and mobile changes, captcha images and identity checks. The companion's lazy api binds the
 * interface to the passport base URL, while its identifyInfo builds a separate instance on the
 * domain URL and runs the call inside safeApiCall.
 */
package com.draremex.saas.user.login.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.user.login.bean.GetSmsRequest
import com.draremex.saas.user.login.bean.IdentifyRequest
import com.draremex.saas.user.login.bean.ModifyPasswordRequest
import com.draremex.saas.user.login.bean.ModifyResultVO
import com.draremex.saas.user.login.bean.OldMobileRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface LoginApi {
    /**
     * 获取是否需要设置密码
     */
    @GET("/api/passport/needPwd")
    suspend fun needSetPwd(): BaseJson<Boolean>

    @POST("/api/passport/setPwd")
    suspend fun setPwd(
        @Body req: JsonObject
    ): BaseJson<Boolean>

    /**
     * Shares its path with smsSend2; this one sends a free-form JsonObject, the other a typed
     * GetSmsRequest.
     */
    @POST("/api/passport/sms/send")
    suspend fun smsSend(
        @Body params: JsonObject
    ): BaseJson<Unit>

    @POST("/api/passport/sms/send")
    suspend fun smsSend2(
        @Body params: GetSmsRequest
    ): BaseJson<Unit>

    @POST("/api/passport/login")
    suspend fun login(
        @Body params: JsonObject
    ): BaseJson<Unit>

    @POST("/api/passport/registerV3")
    suspend fun register(
        @Body req: JsonObject
    ): BaseJson<Unit>

    @POST("/api/passport/forgetPwd")
    suspend fun findPwd(
        @Body req: JsonObject
    ): BaseJson<Unit>

    /**
     * Returns ModifyResultVO directly, not wrapped in BaseJson, so callers read its success field.
     */
    @POST("/api/passport/mobile/v1/validateOldMobile")
    suspend fun checkOldMobile(
        @Body req: OldMobileRequest
    ): ModifyResultVO

    @POST("/api/passport/mobile/v1/validateNewMobile")
    suspend fun modifyPhone(
        @Body req: OldMobileRequest
    ): BaseJson<Boolean>

    @POST("/api/passport/modifyPwd")
    suspend fun modifyMobile(
        @Body req: ModifyPasswordRequest
    ): BaseJson<Unit>

    @GET("/api/authcode/imgAuthCode")
    @Streaming
    suspend fun imgAuthCode(): Response<ResponseBody>

    @POST("/api/authcode/show")
    suspend fun authcode(): BaseJson<Unit>

    /**
     * Method name and version travel as query parameters on the REST path, resolved against the
     * host root of the building base URL.
     */
    @POST(REST+"?method=zhiyong.usercenter.user.userIdentify&version=1.0")
    suspend fun identifyInfo(@Body identifyRequest: IdentifyRequest): BaseJson<String>

    @POST("/api/common/refreshLoginTenant")
    suspend fun refreshLoginTenant(): BaseJson<Unit>

    /**
     * 用户未认证登录（APP端）
     */
    @GET("/api/passport/autoLogin/authentication")
    suspend fun ztLoginNoPass(@Query("code") sig: String): BaseJson<Unit>

    companion object {
        const val REST = "/router/rest"
        // Created on first access, so it keeps the passport URL stored at that moment.
        val api by lazy { LoginApiService.getRetrofitCoroutineServiceFromLogin(LoginApi::class.java) }

        // Read once when the companion initializes; later domainUrl changes do not reach it.
        internal val ANSWER_SAVE_QUESTiON_URL = CommonDataStore.domainUrl
        suspend fun identifyInfo(identifyRequest: IdentifyRequest) =
            safeApiCall {
                val api = RetrofitService.get().createCoroutineRetrofit(ANSWER_SAVE_QUESTiON_URL, LoginApi::class.java)
                api.identifyInfo(identifyRequest)
            }
    }
}
