/*
 * Turns a course id into a meeting-course lookup. Setting courseId starts a fresh request on the
 * IO dispatcher, and switchMap drops the previous id's stream. Observers of meetCourseLive receive
 * a Triple of success flag, message and detail object. Every path emits exactly once: server
 * success, server failure, or a thrown exception.
 */
package com.draremex.saas.course.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.course.bean.MeetingCourseVo
import kotlinx.coroutines.Dispatchers

class MeetViewModel : ViewModel() {
    private val api = RetrofitService.get()
        .createCoroutineRetrofit(
            CommonDataStore.domainUrl,
            CourseDetailApi::class.java
        )
    val courseId = MutableLiveData<Long>()

    val meetCourseLive: LiveData<Triple<Boolean,String?,MeetingCourseVo?>> = courseId.switchMap { id->
        liveData(Dispatchers.IO) {
            try {
                val params = JsonObject().apply {
                    addProperty("courseId",id)
                    addProperty("appId",200)
                }
                val json = api.getMeetingCourseDetails(params)
                when (json.isSuccess()) {
                    true ->{
                        // A successful response with null data still reports false, with an empty
                        // message and no object.
                        emit(Triple(json.data != null,"",json.data))
                    }
                    false -> emit(Triple(false,json.m,null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Network or parsing failures surface the exception message, which may be null.
                emit(Triple(false,e.message,null))
            }
        }
    }

}
