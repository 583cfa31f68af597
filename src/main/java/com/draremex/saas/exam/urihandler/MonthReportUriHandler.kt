package com.draremex.saas.exam.urihandler

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/monthReport"])
class MonthReportUriHandler : UriHandler() {

    companion object {
        var startDate: String = ""
        var endDate: String = ""
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        val url = intent.getString("url", "") //月报地址

        // The suffix is joined with &, so an empty url becomes just "&from=android".
        AppRouter.open(request.context, "/WebViewActivity", mapOf("URL" to "$url&from=android"))
        // Success is reported as soon as the activity is opened; nothing waits on the page.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
