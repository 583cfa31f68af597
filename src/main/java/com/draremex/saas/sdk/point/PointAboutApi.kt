/*
 * Declares Retrofit suspend endpoints that all share one router path, with the remote operation
 * picked by the method query parameter in each annotation. POST calls send a caller-built
 * JsonObject as the body; GET calls send either nothing or a circleId query value. Every response
 * comes back wrapped in BaseJson, so callers unwrap the payload themselves. Callers reach these
 * endpoints through the companion's shared api instance.
 */
package com.draremex.saas.sdk.point

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.sdk.ApiService
import com.draremex.saas.sdk.circle.circlegg.NewGGNetData
import com.draremex.saas.sdk.circle.circlelock.CircleDetailClockNetData
import com.draremex.saas.sdk.circle.circlemoment.CircleMomentNetData
import com.draremex.saas.sdk.point.pointrange.PointRangeNetData
import com.draremex.saas.sdk.tenant.bean.TenantBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *   文件描述: 智力相关的Api
 */
interface PointAboutApi {

    @GET("/router/rest?version=1.0&method=zhiyong.usercenter.user.tenantList")
    suspend fun queryTenantList():BaseJson<List<TenantBean>>


    /**
     * The request body is passed through unchanged, so the caller must put in every field the
     * remote method expects.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.community.circle.dynamicList")
    suspend fun getMomentData(@Body request: JsonObject):BaseJson<CircleMomentNetData>


    @POST("/router/rest?version=1.0&method=zhiyong.community.notice.consumerCircleNewestNotices")
    suspend fun getNewGGLIst(@Body request: JsonObject):BaseJson<List<NewGGNetData>>


    @POST("/router/rest?version=1.0&method=zhiyong.study.portrait.score.queryRankInfo")
    suspend fun getPointRangeData(@Body request: JsonObject):BaseJson<PointRangeNetData>

    @GET("/router/rest?version=1.0&method=zhiyong.study.portrait.score.currentScoreRankType")
    suspend fun getScoreType():BaseJson<Int>

    /*
    * 获取打卡题目
    *
    * */
    @GET("/router/rest?version=1.0&method=com.zhiyong.attence.facade.api.PunchCircleTaskFacade.queryQuestionOfDayPunchInfo")
    suspend fun getCirlceDetaiLClock(@Query(value = "circleId") circleId :Long):BaseJson<CircleDetailClockNetData>

    companion object{
        const val  REST  = "/router/rest"

        // The service is created through ApiService on first access and then reused; lazy without
        // a mode argument is synchronized, so concurrent first calls still build one instance.
        val api by lazy {
            ApiService.getRetrofitCoroutineService(PointAboutApi::class.java)
        }
    }

}
