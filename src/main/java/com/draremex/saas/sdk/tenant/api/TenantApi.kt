/*
 * Declares the tenant endpoints as a Retrofit interface. Every call goes to one gateway path, and
 * the `method` query parameter in each annotation picks the remote operation. Callers use the
 * shared instance in the companion object and call the suspend functions from a coroutine. The
 * POST calls send a Gson JsonObject body, the GET calls send none, and every result comes back
 * wrapped in BaseJson.
 */
package com.draremex.saas.sdk.tenant.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.ApiService
import com.draremex.saas.sdk.circle.remind.NoticeRemindBean
import com.draremex.saas.sdk.tenant.bean.LoginTenantBean
import com.draremex.saas.sdk.tenant.bean.TenantAppInfoBean
import com.draremex.saas.sdk.tenant.bean.TenantBean
import com.draremex.saas.user.login.bean.UserInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TenantApi {

    companion object {
        /**
         * Shared gateway path; it is const so it can be interpolated into the annotation strings,
         * which must be compile-time constants.
         */
        const val REST = "/router/rest"

        /**
         * Built through ApiService on first access, then reused, since lazy initializes only once
         * and is synchronized by default.
         */
        val api: TenantApi by lazy { ApiService.getRetrofitCoroutineService(TenantApi::class.java) }
    }

    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.TenantBySession")
    suspend fun getTenant(): BaseJson<UserInfoBean>

    /**
     * 登陆返回的租户列表
     */
    @POST("$REST?version=1.0&method=zhiyong.usercenter.loginUserTenantList")
    suspend fun loginUserTenantList(@Body request: JsonObject): BaseJson<LoginTenantBean>

    /**
     * 通过邀请码获取租户信息
     */
    @POST("$REST?version=1.0&method=zhiyong.usercenter.tenantInfoByInviteCode")
    suspend fun queryTenantInfoByInviteCode(@Body request: JsonObject): BaseJson<TenantBean>

    /**
     * 切换组织
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.switchTenant")
    suspend fun switchTenant(@Query("companyId") companyId: Long, @Query("source") source: Int): BaseJson<Boolean>

    /**
     * 获取组织列表
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.tenantList")
    suspend fun queryTenantList(): BaseJson<List<TenantBean>>

    /**
     * 获取未读消息
     */
    @GET("$REST?version=1.0&method=zhiyong.community.urgeRead.consumerUrgeReadList")
    suspend fun getUserUnreadNoticeList(): BaseJson<List<NoticeRemindBean>>

    /**
     * 用户加入组织
     */
    @POST("$REST?version=1.0&method=zhiyong.usercenter.user.joinTenant")
    suspend fun joinTenant(@Body request: JsonObject): BaseJson<TenantBean>

    /**
     * 获取组织app配置信息
     */
    @POST("$REST?version=1.0&method=zhiyong.tool.share.tenantAppInfo")
    suspend fun getTenantShareAppInfo(@Body request: JsonObject): BaseJson<TenantAppInfoBean>

    /**
     * 搜索组织
     */
    @POST("$REST?version=1.0&method=spt.user.tenant.search")
    suspend fun searchTenant(@Body request: JsonObject): BaseJson<List<TenantBean>>
}
