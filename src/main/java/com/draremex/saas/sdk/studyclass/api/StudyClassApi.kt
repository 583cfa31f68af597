/*
 * Declares the Retrofit contract for the study-area network calls, covering plans, materials,
 * courses, home-page blocks, ranks, tenant configuration and offline training. Every endpoint
 * targets the same `REST` path with `version=1.0`, and the `method` query parameter selects the
 * server operation. Each function is a `suspend` call that returns its payload inside `BaseJson`.
 * GET calls send their inputs as `@Query` parameters. POST calls send a `JsonObject`,
 * `RequestBody` or `Map` body that the caller builds. Callers reach the calls through the lazily
 * created `api` instance in the companion object.
 */
package com.draremex.saas.sdk.studyclass.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.CoursePackageListBean
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.PlanDetailBean
import com.draremex.saas.sdk.ApiService
import com.draremex.saas.sdk.home.bean.ClockInNetData
import com.draremex.saas.sdk.home.bean.ExcellentCourseBean
import com.draremex.saas.sdk.home.bean.HomeCfgBean
import com.draremex.saas.sdk.home.bean.HomeTabConfig
import com.draremex.saas.sdk.home.bean.RankConfigBean
import com.draremex.saas.sdk.home.bean.RankInfoBean
import com.draremex.saas.sdk.home.bean.RecommendBean
import com.draremex.saas.sdk.home.bean.StudyBlockBean
import com.draremex.saas.sdk.home.bean.StudyBlockListBean
import com.draremex.saas.sdk.studyclass.bean.BannerVo
import com.draremex.saas.sdk.studyclass.bean.CertificateBean
import com.draremex.saas.sdk.studyclass.bean.MyCourseVo
import com.draremex.saas.sdk.studyclass.bean.OfflineTrainingInfoBean
import com.draremex.saas.sdk.studyclass.bean.PageInfoBean
import com.draremex.saas.sdk.studyclass.bean.PlanStatisticsBean
import com.draremex.saas.sdk.studyclass.bean.RecentVideoBean
import com.draremex.saas.sdk.studyclass.view.TeacherInfoVo
import com.draremex.saas.user.login.bean.UserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several functions share a server operation or a Kotlin name. `queryHomeCfgByType` and
 * `getHomeTabConfig` both call `zhiyong.tenant.config.queryByType` but decode into different bean
 * types, so the caller must pass a `Map` whose type value matches the bean it asks for. The two
 * `getPlanDetail` overloads differ only in parameter type and hit different operations.
 */
interface StudyClassApi {

    /**
     * Holds the shared path constant and the single service instance, so callers never build a
     * Retrofit proxy themselves.
     */
    companion object {
        const val REST = "/router/rest"
        /**
         * `by lazy` with the default mode builds the instance once, on first access, under
         * synchronization. Concurrent first callers therefore get the same object, and every later
         * access reuses it.
         */
        val api: StudyClassApi by lazy {
            // The proxy is created from this interface's class object, so any function added here
            // must carry a Retrofit HTTP annotation and a supported parameter or return type.
            ApiService.getRetrofitCoroutineService(StudyClassApi::class.java)
        }
    }

    /**
     * 判断是否有新增资料
     * zhiyong.media.hasNewTutoringFolder
     */
    @GET("$REST?version=1.0&method=zhiyong.media.hasNewTutoringFolder")
    suspend fun haveNewZl(): BaseJson<Boolean>


    /**
     * 查询最近更新
     *
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.queryLatelyUpdates")
    suspend fun getRecentlyUpdate(@Body request: JsonObject): BaseJson<PageInfoBean<List<RecentVideoBean>>>


    /**
     * 查询计划
     *
     */
    @GET("$REST?version=1.0&method=zhiyong.study.trainingPlan.detail")
    suspend fun getPlanDetail(
            @Query("trainingPlanId") trainingPlanId: Long,
    ): BaseJson<PlanDetailBean>


    /**
     * 查询计划资料
     *
     */
    @GET("$REST?version=1.0&method=zhiyong.study.trainingPlan.queryMaterialDetails")
    suspend fun getMaterialList(
        @Query("trainingPlanStageId") trainingPlanStageId: Long,
        @Query("projectStageId") projectStageId: Long? = null,
        @Query("projectId") projectId: Long? = null,
    ): BaseJson<List<Material>>

    /**
     * V2接口. 查询计划资料.
     *
     */
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.queryMaterialDetailsV2")
    suspend fun getMaterialListForNCME(@Body request: JsonObject): BaseJson<List<Material>>

    /**
     * This POST overload of `getPlanDetail` takes a body instead of a `trainingPlanId`, and Kotlin
     * chooses between the two by argument type. Passing a `Long` reaches `trainingPlan.detail`,
     * and passing a `JsonObject` reaches `customer.queryDetails`. Both overloads decode into
     * `PlanDetailBean`.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.customer.queryDetails")
    suspend fun getPlanDetail(@Body request: JsonObject): BaseJson<PlanDetailBean>


    /**
     * This lookup uses `trainingPlanDetailByCondition` and decodes into the same `PlanDetailBean`
     * as `getPlanDetail`, so its result can go through the same handling. The caller decides which
     * condition fields go into the body.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.trainingPlanDetailByCondition")
    suspend fun getSearchPlanDetail(@Body request: JsonObject): BaseJson<PlanDetailBean>


    /**
     * 资料模块列表
     *
     */
    @GET("$REST?version=1.0&method=zhiyong.study.trainingPlan.listMaterialDetails")
    suspend fun listMaterialDetailsWithModule(@Query("trainingPlanStageId") trainingPlanStageId: Long): BaseJson<List<Material>>

    /**
     * 查询我的课程
     * zhiyong.study.userCourse.myCourse
     */
    @POST("$REST?version=1.0&method=zhiyong.study.userCourse.myCourse")
    suspend fun getMyCourse(@Body request: JsonObject): BaseJson<MyCourseVo>

    /**
     * 获取学生进行学习的计划课程数量
     * zhiyong.study.trainingPlan.courseQuantityStatistics
     */
    @GET("$REST?version=1.0&method=zhiyong.study.trainingPlan.courseQuantityStatistics")
    suspend fun courseQuantityStatistics(@Query("trainingPlanId") trainingPlanId: Long): BaseJson<PlanStatisticsBean>

    /**
     * 获取课程进度
     * zhiyong.study.userCourse.listMyProgress
     */
    @POST("$REST?version=1.0&method=zhiyong.study.userCourse.listMyProgress")
    suspend fun getCourseProgress(@Body request: RequestBody): BaseJson<List<CourseProgressBean>>

    /**
     * 获取课程讲师
     * zhiyong.study.trainingPlan.courseLecturers
     */
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.courseLecturers")
    suspend fun getCourseLecturers(@Body request: JsonObject): BaseJson<List<TeacherInfoVo>>

    /**
     * zhiyong.study.choreography.screen
     * 筛选条件
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.screen")
    suspend fun getSelectors(@Body request: JsonObject): BaseJson<JsonObject>

    /**
     * 得到直播课程
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.getLiveCourses")
    suspend fun getLiveClassByDate(
        @Body request: JsonObject
    ): BaseJson<List<StudyBlockBean>>

    /**
     * 得到线下集训
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.getOfflineTrainings")
    suspend fun getOfflineTrainingsByDate(
        @Body request: JsonObject
    ): BaseJson<List<StudyBlockBean>>

    /**
     * zhiyong.study.choreography.getStudyBacklogs
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.getStudyBacklogs")
    suspend fun getStudyBacklogs(
        @Body request: JsonObject
    ): BaseJson<StudyBlockListBean>

    /**
     * 首页推荐
     */
    @GET("$REST?version=1.0&method=zhiyong.study.choreography.recommend.list")
    suspend fun getHomeRecommendCat(): BaseJson<RecommendBean>

    /**
     * zhiyong.study.choreography.excellent
     */
    @GET("$REST?version=1.0&method=zhiyong.study.choreography.excellent")
    suspend fun getExcellentCourse(
    ): BaseJson<ExcellentCourseBean>

    /**
     * This is the one operation here outside the `zhiyong` namespace, using the `spt.operation`
     * prefix. It still goes through the same `REST` path and version.
     */
    @POST("$REST?version=1.0&method=spt.operation.customer.activity.punch.list")
    suspend fun getClockInData(@Body request: JsonObject): BaseJson<ClockInNetData>


    /**
     * 查询证书文件
     */
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.customer.getCertificate")
    suspend fun getCertificate(
        @Body request: JsonObject
    ): BaseJson<CertificateBean>


    /**
     * 获取Banner
     */
    @POST("$REST?version=1.0&method=zhiyong.study.choreography.getBanners")
    suspend fun getBanner(
        @Body request: JsonObject
    ): BaseJson<List<BannerVo>>

    /**
     * 获取套餐信息
     */
    @POST("$REST?version=1.0&method=zhiyong.study.coursePackage.getCoursePackageDetailsById")
    suspend fun getCoursePackageList(
        @Body request: JsonObject
    ): BaseJson<CoursePackageListBean>

    /**
     * RankInfoBean
     */
    @POST("$REST?version=1.0&method=zhiyong.study.portrait.rank.queryHomePageRank")
    suspend fun queryHomePageRank(@Body body: JsonObject): BaseJson<List<RankInfoBean>>

    /**
     * This call takes no arguments, so the request carries only the fixed query string. Its result
     * is a list that may hold several rank configurations, and it decodes into `RankConfigBean`
     * rather than the `RankInfoBean` returned by `queryHomePageRank` above.
     */
    @GET("$REST?version=1.0&method=zhiyong.study.portrait.rank.queryEnableRankConfig")
    suspend fun queryEnableRankConfig(): BaseJson<List<RankConfigBean>>


    /**
     * 查询租户配置信息
     */
    @POST("$REST?version=1.0&method=zhiyong.tenant.config.queryByType")
    suspend fun queryHomeCfgByType(@Body params: Map<String, String>): BaseJson<List<HomeCfgBean?>>


    /**
     * 查询租户配置信息
     */
    @POST("$REST?version=1.0&method=zhiyong.tenant.config.queryByType")
    suspend fun getHomeTabConfig(@Body params: Map<String, String>): BaseJson<List<HomeTabConfig>>


    /**
     * 查询租户
     */
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.tenantList")
    suspend fun queryTenantByUidAndTenantId(
        @Query("uid") uid: Long,
    ): BaseJson<Unit>


    //**查询租户**/
    @GET("$REST?version=1.0&method=zhiyong.usercenter.user.TenantBySession")
    suspend fun getTenant(
    ): BaseJson<UserInfoBean>


    /**
     * 查询线下集训信息
     *
     * @param offlineTrainingId
     */
    @GET("$REST?version=1.0&method=zhiyong.study.course.offlineTraining.details")
    suspend fun getOfflineTrainingInfo(@Query("offlineTrainingId") offlineTrainingId: Long): BaseJson<OfflineTrainingInfoBean>

    /**
     * 线下集训签到
     */
    @POST("$REST?version=1.0&method=zhiyong.study.course.offlineTraining.signIn")
    suspend fun offlineTrainingSignIn(@Body request: JsonObject): BaseJson<Boolean>
}
