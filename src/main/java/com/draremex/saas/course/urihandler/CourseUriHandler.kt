/*
 * Turns course deep links into screen openings. Live links open the course screen as a live
 * course. Video links open the course screen, a web page whose address comes from a network call,
 * or a plain video screen. Parameters are read as strings from the router's intent-extra Bundle,
 * where "-1" or an empty string means absent. On the "mental" channel video links are first
 * redirected to another path, and the callback reports success without waiting for any network
 * call.
 */
package com.draremex.saas.course.urihandler

import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.google.gson.JsonObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.safeLaunch
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.course.api.CourseDetailApi
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.ext.coroutineScope
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

/**
 *<pre>
 *     desc   :  课程地址 路由
 *</pre>
 */
@RouterUri(scheme = "saas", host = "saas", path = arrayOf("/app/livePlay", "/app/videoPlay"))
class CourseUriHandler : UriHandler() {
    /**
     * Accepts every request routed here; the path checks happen inside handleInternal.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The rewritten uri keeps the original query, and CODE_REDIRECT hands the request back to
        // the router to dispatch again, so none of the code below runs.
        if (getChannel() == "mental" && request.uri.path == "/app/videoPlay"){
            request.uri = Uri.parse("saas://saas/app/xysj/videoPlay?"+request.uri.query)
            callback.onComplete(UriResult.CODE_REDIRECT)
            return
        }
        // The Bundle comes from the request field stored under this router key, and each value
        // below falls back to its default when the key is absent.
        var bundle = request.getField(
            Bundle::class.java,
            "com.sankuai.waimai.router.activity.intent_extra"
        )

        var courseId = bundle.getString("courseId", "-1")
        var url = bundle.getString("url", "")
        var siteType = bundle.getString("siteType", "0")
        var coursePackageId = bundle.getString("coursePackageId", "-1")
        val trainingPlanStageId = bundle.getString("trainingPlanStageId", "-1")
        val trainingPlanStageName = bundle.getString("trainingPlanStageName", "")
        val stageInfo = bundle.getString("stageInfo", "")
        val trainingPlanId = bundle.getString("trainingPlanId", "-1")
        val trainingPlanModuleId = bundle.getString("trainingPlanModuleId", "-1")
        val trainingPlanZTKId = bundle.getString("trainingPlanZTKId", "-1")
        val trainingPlanZJId = bundle.getString("trainingPlanZJId", "-1")
        val sameStage = bundle.getString("sameStage", "")

        //直播地址
        //LivePlay
        if (request.uri.path == "/app/livePlay") {
            // Live links always open the course screen with courseType "2", whether or not
            // courseId is set.
            AppRouter.open(
                request.context,
                "/CourseActivity",
                mapOf(
                    "courseId" to courseId,
                    "coursePackageId" to coursePackageId,
                    "courseType" to "2", //直播 courseType = 2     视频 courseType = 1
                    "trainingPlanStageId" to trainingPlanStageId,
                    "trainingPlanStageName" to trainingPlanStageName,
                    "stageInfo" to stageInfo,
                    "trainingPlanId" to trainingPlanId,
                    "trainingPlanModuleId" to trainingPlanModuleId,
                    "trainingPlanZTKId" to trainingPlanZTKId,
                    "trainingPlanZJId" to trainingPlanZJId,
                    "sameStage" to sameStage
                )
            )
        } else if (request.uri.path == "/app/videoPlay") {
            //录播视频地址
            //vodPlay
            if (courseId.isNotEmpty() && courseId != "-1") {
                //去h5的课程播放
                if (siteType == "1") {
                    // siteType "1" fetches the course's H5 address instead of opening a native
                    // screen. The call runs in the request's coroutine scope, and the second
                    // lambda handles its result.
                    val courseDetailApi =
                        RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl,CourseDetailApi::class.java)
                    request.coroutineScope().safeLaunch({
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("courseId", courseId)
                        courseDetailApi.getVideoPath(jsonObject)
                    }, {
                        // Opens the web page only when the call succeeded and returned data, and a
                        // null h5Url becomes an empty URL. Otherwise a short toast is shown and
                        // also passed to VdsAgent.
                        if (it.isSuccess() and (it.data != null)) {
                            AppRouter.open(
                                request.context,
                                "/WEBSDH5",
                                mapOf("URL" to (it.data?.h5Url ?: ""))
                            )
                        } else {
                            val toast = Toast.makeText(request.context, "网络异常", Toast.LENGTH_SHORT)
                            toast.show()
                            VdsAgent.showToast(toast)
                        }
                    })
                } else {
                    // Any other siteType opens the native course screen as a recorded course,
                    // courseType "1".
                    AppRouter.open(
                        request.context,
                        "/CourseActivity",
                        mapOf(
                            "courseId" to courseId,
                            "coursePackageId" to coursePackageId,
                            "courseType" to "1",
                            "trainingPlanStageId" to trainingPlanStageId,
                            "trainingPlanStageName" to trainingPlanStageName,
                            "stageInfo" to stageInfo,
                            "trainingPlanId" to trainingPlanId,
                            "trainingPlanModuleId" to trainingPlanModuleId,
                            "trainingPlanZTKId" to trainingPlanZTKId,
                            "trainingPlanZJId" to trainingPlanZJId,
                            "sameStage" to sameStage
                        )
                    )
                }
            } else {
                // Without a usable courseId the raw url opens the video screen; when both are
                // missing, nothing opens.
                if (url.isNotEmpty()) {
                    AppRouter.open(
                        request.context,
                        "/VideoActivity",
                        mapOf("URL" to url)
                    )
                }
            }
        }
        // Reached on every path except the redirect, including when nothing opened or the H5 fetch
        // is still running.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
