/*
 * Resolves a plan-detail route. When the app channel is "mental", it rewrites the request to the
 * xysj video-play URI with the original query kept, and reports a redirect so the router
 * dispatches again. Otherwise it reads string extras from the router's intent-extra Bundle and
 * opens either the document detail page (course type 28) or the training plan page for planId.
 */
package com.draremex.saas.sdk.findclass

import android.net.Uri
import android.os.Bundle
import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class PlanDetailUrlHandler : UriHandler() {


    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        if(getChannel()=="mental"){
            //跳转心理咨询详情
            request.uri = Uri.parse("saas://saas/app/xysj/videoPlay?${request.uri.query}")
            // 301: redirect
            callback?.onComplete(UriResult.CODE_REDIRECT)
            // The early return keeps the redirect from also reporting success.
            return
        }
        // Every value arrives as a string in this Bundle and goes through the safeTo helpers.
        val bundle =
            request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val courseType = bundle.getString("courseType").safeToInt()
        val planId = bundle.getString("planId").safeToLong()
        val courseName = bundle.getString("courseName", "")
        val projectStageId =bundle.getString("projectStageId").safeToLong()
        val projectId =bundle.getString("projectId").safeToLong()
        // For type 28, planId is passed on under the courseId key.
        if(courseType == 28){
            AppRouter.open(request.context,"/app/document/detail",
                mapOf(
                    Pair("courseId",planId.toString()),
                    Pair("courseType","28")
                ))
        }else {
            AppRouter.open(request.context, "saas://saas/app/trainingPlan?planId=$planId")
        }
        // Reached only on the non-redirect path, after one of the two pages is opened.
        callback?.onComplete(UriResult.CODE_SUCCESS)
    }
}
