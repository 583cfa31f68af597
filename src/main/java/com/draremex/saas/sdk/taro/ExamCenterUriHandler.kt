package com.draremex.saas.sdk.taro

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/examList"])
class ExamCenterUriHandler: UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        // Accepts every request that reaches this handler.
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The router keeps the request's intent extras under this field key.
        val arguments: Bundle = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val context = request.getContext()
        val params = mutableMapOf<String, String>()
        val identification = arguments.getString("identification","")
        // Absent keys fall back to the empty default, and empty values are left out of params.
        if (identification != null && identification.isNotEmpty()) {
            params["identification"] = identification
        }
        val examIds = arguments.getString("examIds", "")
        if (examIds != null && examIds.isNotEmpty()) {
            params["examIds"] = examIds
        }
        AppRouter.open(context, "/examList", params)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
