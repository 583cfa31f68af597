/*
 * Declares coroutine Retrofit calls that all post to one REST router path, with the method query
 * parameter choosing the audio-course operation. The companion lazily builds one shared client and
 * offers a helper that builds the course-details request body.
 */
package com.draremex.saas.media.audio

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.media.audio.page.bean.AudioCourseBean
import com.draremex.saas.media.audio.page.bean.Lecture
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioAPI {

    @POST("${REST}?version=1.0&method=zhiyong.study.coursePackage.getAudioCourseDetails")
    suspend fun getAudioCourseDetails(@Body params: JsonObject): BaseJson<AudioCourseBean>


    @POST("$REST?version=1.0&method=zhiyong.study.course.getCourseAllMaterials")
    suspend fun getCourseAllMaterials(@Body params: JsonObject): BaseJson<List<Lecture>>


    @POST("${REST}?version=1.0&method=zhiyong.study.trainPlan.audioCourseList")
    suspend fun getPlanAudioCourseList(@Body params: JsonObject): BaseJson<List<AudioCourseBean>>

    companion object {

        const val REST = "/router/rest"
        // Read once, when the companion is first initialised, so later changes to the stored
        // domain do not reach the client built from it.
        private val domainUrl = CommonDataStore.domainUrl
        val instance: AudioAPI by lazy {
            RetrofitService.get().createCoroutineRetrofit(domainUrl, AudioAPI::class.java)
        }


        // Builds a JSON body holding courseId and a fixed appId of 200, and runs the call inside
        // safeApiCall, hence the nullable result type.
        suspend fun getAudioCourseDetails(courseId: String): BaseJson<AudioCourseBean>? =
             safeApiCall {
                instance.getAudioCourseDetails(JsonObject().apply {
                    addProperty("courseId", courseId)
                    addProperty("appId", 200)
                })
            }

    }


}
