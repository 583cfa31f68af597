package com.draremex.saas.router.compact

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app"])
class SaasUriHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val type = request.uri.getQueryParameter("type")
        // With no type there is no target, so the request ends as a bad request.
        if (type == null) {
            callback.onComplete(UriResult.CODE_BAD_REQUEST)
            return
        }
        val bundle = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        // For example type=home redirects to "/home".
        AppRouter.redirectTo(request.context, "/$type", bundle)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean = true
}
