/*
 * Retrofit declarations for course-detail requests, all sent to one REST path, with the remote
 * method chosen by the method query parameter. Every call suspends and returns a BaseJson wrapper.
 * Most take a JsonObject body, the live and video detail calls take a HashMap, and the GET calls
 * send ids as query parameters. Collection add and remove are paired calls, as are fetching the
 * latest pushed exercise paper and completing it.
 */
package com.draremex.saas.course.api

import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.commonBean.AiAssistantNetData
import com.draremex.saas.core.commonBean.Material
import com.draremex.saas.core.commonBean.SpecialSubjectStageListBean
import com.draremex.saas.course.bean.CourseAboutInfo
import com.draremex.saas.course.bean.CourseCollectBean
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.bean.GetVideoPathWData
import com.draremex.saas.course.bean.MeetingCourseVo
import com.draremex.saas.course.download.coursedownload.CourseDownloadListNetData
import com.draremex.saas.course.download.downloadzl.ZLUnderMkdirNetData
import com.draremex.saas.course.pushQuestions.LiveCustomMsg
import com.draremex.saas.course.pushQuestions.PushQuestionRecord
import com.draremex.saas.course.pushQuestions.QuestionActionBean
import com.draremex.saas.course.pushQuestions.UserAnswerCatalog

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CourseDetailApi {

    @POST("$REST?version=1.0&method=zhiyong.study.track.collection.add")
    suspend fun collectCourse(
        @Body body: JsonObject
    ): BaseJson<Boolean>

    @POST("$REST?version=1.0&method=zhiyong.study.exam.practice.getLatestExercisePaperDetail")
    suspend fun getLatestExercisePaperDetail(
        @Body body: JsonObject
    ): BaseJson<UserAnswerCatalog>

    @POST("$REST?version=1.0&method=zhiyong.study.exam.practice.completeLivePushQuestionPractice")
    suspend fun completeLivePushQuestionPractice(
        @Body body: JsonObject
    ): BaseJson<Boolean>

    @POST("$REST?version=1.0&method=zhiyong.study.question.live.getLivePushLatestQuestionInfo")
    suspend fun getLivePushLatestQuestionInfo(
        @Body body: JsonObject
    ): BaseJson<PushQuestionRecord>

    @POST("$REST?version=1.0&method=zhiyong.study.track.collection.remove")
    suspend fun unCollectCourse(
        @Body body: JsonObject
    ): BaseJson<Boolean>

    /**
     * Looks up collection state for several ids in one request and returns a list rather than a
     * single flag.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.track.collection.queryCollectionByIds")
    suspend fun fetchCollectStatus(
        @Body body: JsonObject
    ): BaseJson<List<CourseCollectBean>>

    @POST("$REST?version=1.0&method=zhiyong.study.course.getCourseWithPlayInfoByStage")
    suspend fun fetchDownloadVideos(
        @Body body: JsonObject
    ): BaseJson<List<CourseDetailBean>>

    /**
     * Takes a HashMap instead of a JsonObject, so callers build the parameters as key/value pairs.
     */
    @POST("$REST?version=1.0&method=zhiyong.study.coursePackage.getLiveCourseDetails")
    suspend fun getLiveCourseDetail(@Body hashMap: HashMap<String, Any>): BaseJson<CourseDetailBean>

    @POST("$REST?version=1.0&method=zhiyong.study.coursePackage.getVideoCourseDetails")
    suspend fun getVideoCourseDetail(@Body hashMap: HashMap<String, Any>): BaseJson<CourseDetailBean>
    /*获取离线包资源*/
    @GET("$REST?version=1.0&method=zhiyong.study.trainingPlan.listModuleLectures")
    suspend fun getModuleResource(@Query("moduleId") moduleId : Long, @Query("planStageId") planStageId : Long) : BaseJson<List<CourseDownloadListNetData>>
    /*获取ZY课程材料*/
    @POST("$REST?version=1.0&method=zhiyong.study.trainingPlan.trainingPlanModuleMaterialDetails")
    suspend fun getMaListByModuleId(@Body body: JsonObject): BaseJson<List<Material>>
    /*获取ZTK专题课程材料*/
    @POST("$REST?version=1.0&method=zhiyong.study.course.specialsubject.getSpecialSubjectMaterialDetails")
    suspend fun getMaListByZTKId(@Body body: JsonObject): BaseJson<List<SpecialSubjectStageListBean>>

    /**
     * Unlike its neighbours, this method name sits outside the zhiyong namespace.
     */
    @POST("$REST?version=1.0&method=study.draremex.ai.assistant.getEntranceAIAssistant")
    suspend fun getAiAssistantConfig(@Body body: JsonObject): BaseJson<AiAssistantNetData>
    @POST("$REST?version=1.0&method=zhiyong.study.watchlog.myLearnProgress")
    suspend fun getMyLearnProgress(
        @Body body: JsonObject
    ): BaseJson<CourseRecordBean>

    @POST("$REST?version=1.0&method=zhiyong.study.coursePackage.getOffSiteCoursePlayDetails")
    suspend fun getVideoPath(@Body body : JsonObject) : BaseJson<GetVideoPathWData>

    /*资料*/
    @GET("$REST?version=1.0&method=zhiyong.media.listUserTutoringMaterial")
    suspend fun getFileListUnderMkdir(@Query("folderId") folderId : Long) : BaseJson<List<ZLUnderMkdirNetData>>
    /*获取用户推送的题历史*/
    @POST("$REST?version=1.0&method=zhiyong.study.migration.livepush.listMaterialCcPushRecord")
    suspend fun listMaterialCcPushRecord(@Body body: JsonObject): BaseJson<List<LiveCustomMsg<QuestionActionBean>>>

    @POST("$REST?version=1.0&method=zhiyong.study.userCourse.getMeetingCourseDetails")
    suspend fun getMeetingCourseDetails(@Body body : JsonObject) : BaseJson<MeetingCourseVo>

    @POST("$REST?version=1.0&method=zhiyong.study.choreography.ai.source.query")
    suspend fun getCourseAiAboutInfo(@Body body : JsonObject) : BaseJson<CourseAboutInfo>

    /**
     * Typed as Any, so callers get no typed payload beyond the wrapper.
     */
    @POST("$REST?version=1.0&method=zhiyong.interaction.ai.comment")
    suspend fun aiCommitCom(@Body body : JsonObject) : BaseJson<Any>

    companion object {
        // Must be const to be used inside annotation strings. Its leading slash makes Retrofit
        // resolve it from the host root, replacing any path in the base URL.
        const val REST = "/router/rest"
    }
}
