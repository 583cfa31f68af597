/*
 * Builds request bodies for the course-detail endpoints and sends each one through safeApiCall,
 * returning its BaseJson result unchanged to callers of the Remote data source. The collect,
 * uncollect and collect-status calls share one body shape: an element type plus a JSON array of
 * ids. The two detail calls share a map of ids, and its extra fields depend on channel. The
 * Retrofit api is built once, lazily, and every request reuses it.
 */
package com.draremex.saas.course.sourse.remote

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.channel
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.course.bean.CourseCollectBean
import com.draremex.saas.course.bean.CourseDetailBean
import com.draremex.saas.course.bean.CourseRecordBean
import com.draremex.saas.course.sourse.CourseDetailDataSource

class CourseDetailRemoteDataSource : CourseDetailDataSource.Remote {

    /**
     * The api is created on the first request, using the domainUrl held at that moment. A later
     * change to CommonDataStore.domainUrl is not seen by this instance.
     */
    private val api : CourseDetailApi by lazy {
        RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, CourseDetailApi::class.java)
    }

    override suspend fun collectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean> {
        // Ids are copied in order as JSON strings, and an empty list sends "elementIds": [] rather
        // than leaving the key out. For elementType 1 and ids a and b, the body is
        // {"elementType":1,"elementIds":["a","b"]}.
        val collectJsonArray = JsonArray()
        elementIds.forEach {
            collectJsonArray.add(it)
        }
        val params = JsonObject().apply {
            addProperty("elementType", elementType)
            add("elementIds", collectJsonArray)
        }
        return safeApiCall {
            api.collectCourse(params)
        }
    }

    override suspend fun getVideoCourseDetail(
        courseId: Long,
        coursePackageId: Long,
        appId: Int,
        channel: Int,
        periodId: Long,
        bizType: Int,
        topicId: Long
    ): BaseJson<CourseDetailBean> {
        // The body is built as a HashMap rather than the JsonObject the other calls use. Its keys
        // are identical to getLiveCourseDetail's, and only the endpoint differs.
        val params = HashMap<String, Any>().apply {
            put("courseId", courseId)
            put("coursePackageId", coursePackageId)
            put("appId", appId)
            put("channel", channel)
            /*
            * 按渠道补充期别、业务类型和topic id
            */
            channel(doSpt = {
                put("periodId", periodId)
                put("bizType", bizType)
                put("topicId", topicId)
            })
        }
        return safeApiCall {
            api.getVideoCourseDetail(params)
        }
    }

    override suspend fun getLiveCourseDetail(
        courseId: Long,
        coursePackageId: Long,
        appId: Int,
        channel: Int,
        periodId: Long,
        bizType: Int,
        topicId: Long
    ): BaseJson<CourseDetailBean> {
        // This is the same map as in getVideoCourseDetail, sent to the live endpoint instead.
        val params = HashMap<String, Any>().apply {
            put("courseId", courseId)
            put("coursePackageId", coursePackageId)
            put("appId", appId)
            put("channel", channel)
            // periodId, bizType and topicId are put only if channel runs doSpt. Otherwise the
            // map carries just the four ids above.
            channel(doSpt = {
                put("periodId", periodId)
                put("bizType", bizType)
                put("topicId", topicId)
            })
        }
        return safeApiCall {
            api.getLiveCourseDetail(params)
        }
    }

    override suspend fun unCollectCourse(elementType: Int, elementIds: List<String>): BaseJson<Boolean> {
        // The body is built exactly as collectCourse builds it, and only the api method called
        // differs.
        val collectJsonArray = JsonArray()
        elementIds.forEach {
            collectJsonArray.add(it)
        }
        val params = JsonObject().apply {
            addProperty("elementType", elementType)
            add("elementIds", collectJsonArray)
        }
        return safeApiCall {
            api.unCollectCourse(params)
        }
    }

    override suspend fun getUserCourseRecord(
        unitId: Long,
        periodId: Long,
        sourceType: Int,
        type: Int,
        materialId: Long,
        courseId: Long,
        playbackId: Long?
    ): BaseJson<CourseRecordBean> {
        // All six ids are sent even when they are zero or negative, and only playbackId is
        // conditional. For playbackId null, 0 or -1 the key is absent, while for 42 it is added.
        val params = JsonObject().apply {
            addProperty("unitId", unitId)
            addProperty("periodId", periodId)
            addProperty("sourceType", sourceType)
            addProperty("type", type)
            addProperty("materialId", materialId)
            addProperty("courseId", courseId)
            // 仅在回放ID有效时传入
            if (playbackId != null && playbackId > 0){
                addProperty("playbackId",  playbackId)
            }
        }
        return safeApiCall {
            // The record comes from the getMyLearnProgress endpoint, and its reply is typed as
            // CourseRecordBean.
            api.getMyLearnProgress(params)
        }
    }

    override suspend fun fetchCollectStatus(
        elementType: Int,
        elementIds: List<String>
    ): BaseJson<List<CourseCollectBean>> {
        // This is the same element-type and id-array body as in collectCourse. The reply is typed
        // as a list of CourseCollectBean.
        val collectJsonArray = JsonArray()
        elementIds.forEach {
            collectJsonArray.add(it)
        }
        val params = JsonObject().apply {
            addProperty("elementType", elementType)
            add("elementIds", collectJsonArray)
        }
        return safeApiCall {
            api.fetchCollectStatus(params)
        }
    }

    override suspend fun fetchDownloadVideoList(trainingPlanStageId: Long): BaseJson<List<CourseDetailBean>> {
        // The body carries only the stage id, and the reply is typed as a list of
        // CourseDetailBean.
        val params = JsonObject().apply {
            addProperty("trainingPlanStageId", trainingPlanStageId)
        }
        return safeApiCall {
            api.fetchDownloadVideos(params)
        }
    }
}
