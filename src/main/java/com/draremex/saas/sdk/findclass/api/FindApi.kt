/*
 * Declares the coroutine Retrofit endpoints for finding courses, groups, course packages and
 * materials. Every endpoint shares one REST path and picks its server operation through the method
 * query parameter, and each returns its typed payload wrapped in BaseJson. Callers reach the
 * endpoints through the companion's api, which is built once on first use.
 */
package com.draremex.saas.sdk.findclass.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.CoursePackageListBean
import com.draremex.saas.sdk.ApiService
import com.draremex.saas.sdk.findclass.bean.CategoryBean
import com.draremex.saas.sdk.findclass.bean.CourseRegisterBean
import com.draremex.saas.sdk.findclass.bean.GetCourseMaterialBean
import com.draremex.saas.sdk.findclass.doclearn.DocStudyDetailNetData
import com.draremex.saas.sdk.findclass.group.GroupListNetData
import com.draremex.saas.sdk.findclass.group.MyGroupNetData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FindApi {

    companion object {

        /**
         * Built by lazy, so the Retrofit service is created on first access and the same instance
         * is reused after that.
         */
        val api by lazy { ApiService.getRetrofitCoroutineService(FindApi::class.java) }

        /**
         * Must stay a const val, because annotation arguments accept only compile-time constants
         * for string interpolation.
         */
        const val REST = "/router/rest"
    }
    @POST("$REST?version=1.0&method=zhiyong.study.userCourse.listVisibleCourse")
    suspend fun getListVisibleCourse(@Body request: JsonObject): BaseJson<CategoryBean>

    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.queryPlanGroup")
    suspend fun getMyGroup(@Body request: JsonObject): BaseJson<MyGroupNetData>

    @GET("$REST?version=1.0&method=zhiyong.study.userCourse.getCourseWithEnroll")
    suspend fun getCourseWithEnroll( @Query("courseId")courseId: Long, @Query("courseType")courseType: Int): BaseJson<CourseRegisterBean>

    @POST("$REST?version=1.0&method=zhiyong.study.userCourse.getDocCourseDetails")
    suspend fun getPdfCourseDetail(@Body request: java.util.HashMap<String, Any>): BaseJson<DocStudyDetailNetData>

    /**
     * Sends a JSON body and also the ids as query parameters; the Kotlin names courseId and
     * courseType go out as sourceId and sourceType.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.ownerSource.enrollSource")
    suspend fun enrollSource( @Body request: JsonObject, @Query("sourceId") courseId: Long, @Query("sourceType")courseType: Int): BaseJson<Boolean>

    @POST("$REST?version=1.0&method=zhiyong.study.coursePackage.getCoursePackageDetailsById")
    suspend fun getCoursePackageDetailsById(@Body request: JsonObject): BaseJson<CoursePackageListBean>

    @POST("$REST?version=1.0&method=zhiyong.study.course.getCourseMaterials")
    suspend fun getCourseMaterials(@Body request: JsonObject): BaseJson<List<GetCourseMaterialBean>>

    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.queryPlanGroupRank")
    suspend fun getGroupListData(@Body request: JsonObject): BaseJson<GroupListNetData>
}
