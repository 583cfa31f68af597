/*
 * Opens a course or a plain video from a URI, using extras read from the request's Bundle. The URI
 * path picks the target. On /VideoCourse, a real courseId opens the course screen as type 1, and
 * otherwise a url opens the video screen. On /app/livePlay, the course screen opens as type 2.
 * Success is reported in every case, even when no screen was opened.
 */
package com.draremex.saas.course.urihandler

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import java.util.HashMap

@RouterUri(scheme = "saas", host = "saas", path = ["/VideoCourse"])
class VideoUriHandler :UriHandler(){
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val data = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val courseId =  data.getString("courseId","-1")
        val url =  data.getString("url","")
        val packageId =  data.getString("coursePackageId","-1")
        if (request.uri.path == "/app/livePlay"){
            AppRouter.open(request.context, "/CourseActivity", HashMap<String,String>().apply {
                put("courseId",courseId)
                put("coursePackageId",packageId)
                put("courseType","2")
            })
        }else if (request.uri.path == "/VideoCourse"){
            // "-1" is the default for an absent extra, so it is treated the same as an empty id.
            if (courseId.isNotEmpty() && courseId!="-1"){
                AppRouter.open(request.context, "/CourseActivity", HashMap<String,String>().apply {
                    put("courseId",courseId)
                    put("coursePackageId",packageId)
                    put("courseType","1")
                })
            }else if (url.isNotEmpty()){
                AppRouter.open(request.context, "/VideoActivity", HashMap<String,String>().apply {
                    put("URL", url)
                })
            }

        }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
