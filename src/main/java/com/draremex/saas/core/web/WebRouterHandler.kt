/*
 * Handles the /app/information route by accepting every request and opening the web view screen
 * with the uri's url query parameter, then reporting success to the router.
 */
package com.draremex.saas.core.web

import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(path = ["/app/information"])
class WebRouterHandler : UriHandler() {

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // A missing url parameter is passed on as an empty string rather than null.
        val url = request.uri.getQueryParameter("url")
        AppRouter.open(
            request.context,
            "/WebViewActivity", mapOf("URL" to (url ?: ""))
        )
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
