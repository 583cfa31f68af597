package com.draremex.saas.sdk.circle

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas",
        path = ["/app/circleDetail"]
)
class CircleDetailUriHandler : UriHandler() {


    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // If the Bundle has no circleId, the string "-1" is passed on instead.
        val id = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
                .getString("circleId", "-1")
        AppRouter.open(request.context, "/app/circleDetailMain", mapOf("circleId" to id))
        // Success is reported as soon as the open call returns.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    /**
     * Accepts every request routed to this path.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
