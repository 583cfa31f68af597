/*
 * Builds request parameters for course-discovery endpoints and exposes each request as a cold Flow
 * that emits a single value once collected. Each function wraps its API call in safeApiCall and
 * then unwraps the BaseJson response. Most emit the payload on success and null on failure through
 * convertData, while the course list emits a CategoryBean carrying an error text instead. No state
 * is shared between calls.
 */
package com.draremex.saas.sdk.findclass.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.safeApiCall
import com.draremex.saas.sdk.findclass.api.FindApi
import com.draremex.saas.sdk.findclass.bean.CategoryBean
import com.draremex.saas.sdk.studyclass.api.StudyClassApi
import kotlinx.coroutines.flow.flow

class FindModel {

    /**
     * 获取科目下的课程列表
     * @param categoryId 科目ID，为 0 时不传
     * @param currentPage 当前页码
     * @param pageSize 每页数量
     **/
    fun getListVisibleCourse(categoryId: Long? = 0, currentPage: Int, pageSize: Int) = flow {
        val mapParams = JsonObject()
        // A zero id leaves categoryId out of the body; any other value, null included, is added,
        // so null is sent as a JSON null.
        if (categoryId == null || categoryId != 0L) {
            mapParams.addProperty("categoryId", categoryId)
        }
        mapParams.addProperty("currentPage", currentPage)
        mapParams.addProperty("pageSize", pageSize)
        mapParams.addProperty("needPlan", true)
        val result = safeApiCall { FindApi.api.getListVisibleCourse(mapParams) }
        // On failure a fresh CategoryBean is emitted with error set, so collectors of this flow
        // check error rather than null.
        if (!result.isSuccess()) {
            val data = CategoryBean()
            data.error = "网络错误"
            emit(data)
        } else {
            emit(result.data)
        }
    }


    /**
     * 获取课程报名详情
     * @param courseId 课程ID
     * @param courseType 课程类型
     **/
    fun getCourseWithEnroll(courseId: Long, courseType: Int) = flow {

        val result = safeApiCall { FindApi.api.getCourseWithEnroll(courseId, courseType) }
        emit(result.convertData())
    }


    /**
     * 获取课程配置（配置内容展示）
     * @param courseId 课程ID
     **/
    fun getPlanDetail(courseId: Long) = flow {
        val result = safeApiCall { StudyClassApi.api.getPlanDetail(courseId) }
        emit(result.convertData())
    }


    /**
     * 获取课程资料
     * @param courseId 课程ID
     * @param type 资料类型
     **/
    fun getCourseMaterials(courseId: Long, type: Int) = flow {
        // The single id is wrapped in an array, so courseId 12 with type 3 sends
        // {"materialType":3,"courseIds":[12]}.
        val courseIdA = JsonArray()
        courseIdA.add(courseId)

        val mapParams = JsonObject()
        mapParams.addProperty("materialType", type)
        mapParams.add("courseIds", courseIdA)


        val result = safeApiCall { FindApi.api.getCourseMaterials(mapParams) }
        emit(result.convertData())
    }

    /**
     * 获取班型详情
     * @param courseId 班型ID
     **/
    fun getCoursePackageDetailsById(courseId: Long) = flow {
        val mapParams = JsonObject()
        // The id goes under the key coursePackageId.
        mapParams.addProperty("coursePackageId", courseId)
        val result = safeApiCall { FindApi.api.getCoursePackageDetailsById(mapParams) }
        emit(result.convertData())
    }


    /**
     * 获课程是否已经报名
     * @param  sourceId 对应的班型或课程id
     * @param  sourceType 报名类型
     **/
    fun enrollSource(sourceId: Long, sourceType: Int) = flow {
        // The body stays empty; sourceId and sourceType reach the API as separate arguments.
        val mapParams = JsonObject()

        val result = safeApiCall { FindApi.api.enrollSource(mapParams, sourceId, sourceType) }
        val data = result.convertData()
        emit(data)
    }
}

/**
 * A failed response becomes null, so callers cannot tell it apart from a successful response that
 * has no data.
 */
fun <T> BaseJson<T>.convertData(): T? = if (isSuccess()) data else null
