/*
 * Converts CourseDetailBean to and from JSON through one shared Gson instance, and attaches
 * offline-cache parameters to a detail. Neither JSON helper throws: each prints the stack trace
 * and returns an empty string or null instead.
 */
@file:JvmName("CourseDetailBeanKt")

package com.draremex.saas.course.bean

import com.google.gson.Gson

private val gson = Gson()

fun CourseDetailBean.toJson(): String {
    return try {
        gson.toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun fromJson(json: String): CourseDetailBean? {
    return try {
        gson.fromJson<CourseDetailBean>(json,CourseDetailBean::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * A null receiver turns every step into a no-op. For example, with courseType 2 and fileId 7, the
 * playbacks whose bizId is 7 get the cached path, and when isFromCache is true all other playbacks
 * are dropped.
 */
fun CourseDetailBean?.attachCache(params: CacheParams,isFromCache :Boolean = false) {
    this?.hasLocal = true
    this?.cacheParams = params
    if(params.courseType != 1){
        this?.liveCoursePlayInfoResp?.run {
            playbackList?.forEach { playback ->
                if (playback.bizId == params.fileId) {
                    playback.cachedPlaybackPath = params.path
                }
            }
            //课程详情来自离线缓存时,只保留已缓存的回放
            if (isFromCache) {
                hasPlayback = true
                playbackList = playbackList?.filter { it.bizId == params.fileId }?.toMutableList()?.let {
                    ArrayList<LivePlayback>(it) }
            }
        }
    }else{
        this?.videoCoursePlayInfoResp?.cachePath = params.path
    }

}
