/*
 * Fetches course package details and course progress from the study class API, each as a cold Flow
 * that emits one nullable result. Each call builds its request and runs it through safeApiCall. A
 * response that reports failure becomes null; otherwise the response's data is passed on.
 */
package com.draremex.saas.sdk.studyclass.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.core.commonBean.CourseProgressBean
import com.draremex.saas.core.commonBean.CoursePackageListBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import com.draremex.saas.sdk.studyclass.bean.PostCourseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CoursePackageModel  {
    fun getCoursePackage(courseId:Long): Flow<CoursePackageListBean?>
    {
        // The flowOn below shifts this request to the IO dispatcher.
        return flow {
            val networkParam = JsonObject()
            networkParam.addProperty("coursePackageId", courseId)
            val result = safeApiCall {
                StudyClassApi.api.getCoursePackageList(networkParam)
            }
            // A null result makes this comparison null rather than false, so the else branch runs
            // and still emits null through result?.data.
            if (result?.isSuccess() == false) {
                emit(null)
            } else {
                emit(result?.data)
            }
        }.flowOn(Dispatchers.IO)
    }
    fun getCourseProgress(list:List<PostCourseBean?>?): Flow<List<CourseProgressBean>?>{
        // With no flowOn, this request runs in the collector's coroutine context.
        return flow {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val CourseList = Gson().toJson(list)
            val requestBody =
                RequestBody.create(mediaType, CourseList)
            val result = safeApiCall {
                StudyClassApi.api.getCourseProgress(requestBody)
            }
            if (result?.isSuccess() == false) {
                emit(null)
            } else {
                emit(result?.data)
            }
        }
    }
}
