/*
 * Declares the Retrofit coroutine endpoints for circle (community) features, all sent to one REST
 * router path where the query string picks the backend method and its version. POST calls take a
 * JsonObject body that the caller builds, while GET calls pass circleId as a query parameter. Each
 * suspend function returns a nullable BaseJson wrapper around the typed payload. Callers reach the
 * endpoints through the lazily created companion instance.
 */
package com.draremex.saas.sdk.circle

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.ApiService
import com.draremex.saas.sdk.circle.circlegg.NewGGNetData
import com.draremex.saas.sdk.circle.circlelock.CircleDetailClockNetData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentNetData
import com.draremex.saas.sdk.tenant.bean.TenantBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CircleAboutApi {

    companion object {
        /**
         * Every endpoint shares this relative path, and the method parameter in each annotation
         * selects the operation.
         */
        const val REST = "/router/rest"
        /**
         * The service is built on first access through ApiService.getRetrofitCoroutineService and
         * is then reused by every call.
         */
        val api: CircleAboutApi by lazy {
            ApiService.getRetrofitCoroutineService(CircleAboutApi::class.java)
        }
    }

    /**
     * Takes no parameters; only the method named in the query string selects the tenant list.
     */
    @GET(REST + "?version=1.0&method=zhiyong.usercenter.user.tenantList")
    suspend fun queryTenantList(
    ): BaseJson<List<TenantBean>>?


    //加入圈子
    @POST(REST + "?version=1.0&method=zhiyong.community.circle.consumerEnterCircle")
    suspend fun enterCircleDetail(@Body request: JsonObject): BaseJson<Any>?

    /**
     * 圈子详情接口
     * */
    @GET(REST + "?version=1.0&method=zhiyong.community.circle.consumerCircleDetail")
    suspend fun getCircleDetail(@Query("circleId") circleId: Long):
            BaseJson<CircleDetailNetData>?


    /**
     * 社群最新的公告
     * */
    @POST(REST + "?version=1.0&method=zhiyong.community.notice.consumerCircleNewestNotices")
    suspend fun getNewGGLIst(@Body request: JsonObject):
            BaseJson<List<NewGGNetData>>?


    /**
     * 社群动态列表
     * */
    @POST(REST + "?version=1.0&method=zhiyong.community.circle.dynamicList")
    suspend fun getMomentData(@Body request: JsonObject):
            BaseJson<CircleMomentNetData>?


    @GET(REST + "?version=1.0&method=com.zhiyong.attence.facade.api.PunchCircleTaskFacade.queryQuestionOfDayPunchInfo")
    suspend fun getCirlceDetaiLClock(@Query("circleId") circleId: Long):
            BaseJson<CircleDetailClockNetData>?


    /**
     * 社群列表
     * */
    @POST(REST + "?version=1.0&method=zhiyong.community.circle.consumerCirclePage")
    suspend fun getUserCircles(@Body request: JsonObject):
            BaseJson<CirclePage>?

}
