package com.draremex.saas.course.urihandler

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/search", "/app/search"])
class SearchUriHandler :UriHandler(){
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The extras arrive as a Bundle stored on the request under the router's intent-extra
        // field, and a missing bundle leaves both values null.
        val data = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val hideFilter  = data?.getString("hideFilter")
        val method  = data?.getString("method")
        val param = mutableMapOf<String,String>()
        if (!hideFilter.isNullOrEmpty()){
            param["hideFilter"] = hideFilter
        }
        if (!method.isNullOrEmpty()){
            param["method"] = method
        }
        AppRouter.open(
            request.context,
            "/CourseSearchActivity", param)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
