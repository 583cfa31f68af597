/*
 * Saves watch-log records as an RxJava Observable with an already-encoded RequestBody, instead of
 * a suspend call.
 */
package com.draremex.saas.course.api

import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.course.bean.WatchLogAddResponseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface DurationApi {

    /**
     * Same REST path as CourseDetailApi, written out literally.
     */
    @POST("/router/rest?version=1.0&method=zhiyong.study.watchlog.save")
    fun syncWatchRecord(@Body body: RequestBody): Observable<BaseJson<WatchLogAddResponseBean>>
}
