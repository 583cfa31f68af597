package com.draremex.saas.course.activity

import android.os.Bundle
import com.draremex.foundation.ext.showToast
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(host = "saas", path = ["/app/file"], scheme = "saas")
class PdfUriHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val bundle: Bundle = request.getField(
            Bundle::class.java,
            "com.sankuai.waimai.router.activity.intent_extra"
        )
        // Missing extras fall back to empty strings rather than aborting the route.
        val urlStr = bundle.getString("url") ?: ""
        val size = bundle.getString("size") ?: ""
        val name = bundle.getString("title") ?: ""
        val type = ResHandleUtils.parseTypeByName(name, urlStr)
        // 1 opens the PDF viewer, 2 and 3 open RarActivity
        when (type) {
            1 -> AppRouter.open(
                request.context, "/PDFActivity", mapOf("URL" to urlStr,
                "NAME" to name,
                "size" to size)
            )
            // The archive page gets the numeric type as a string and lowercase keys, unlike the
            // PDF page's URL and NAME keys.
            2,
            3 ->
                AppRouter.open(request.context, "/RarActivity", mapOf("url" to urlStr,
                    "name" to name,
                    "type" to "$type",
                    "size" to size))

            else -> showToast("暂不支持")
        }
        // Success is reported even after the unsupported-type toast, so the router treats the
        // request as handled.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    /**
     * Claims every request that matches the annotation.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
