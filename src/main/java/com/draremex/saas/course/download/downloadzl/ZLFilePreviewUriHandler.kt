/*
 * Sends a preview request to a viewer screen picked from the file URL. URLs containing ".pdf" open
 * the PDF screen; any other URL opens the archive screen with a numeric type. An empty URL opens
 * nothing and only shows a toast. The file fields come from a Bundle stored on the request, and
 * every branch ends by completing the callback with success.
 */
package com.draremex.saas.course.download.downloadzl

import android.os.Bundle
import com.draremex.foundation.ext.showToast
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/previewTeachingAidfile"])
class ZLFilePreviewUriHandler : UriHandler() {
    override fun handleInternal(request: UriRequest, callback: UriCallback) {

        val intent = request.getField(Bundle::class.java,"com.sankuai.waimai.router.activity.intent_extra")

        val fileName  = intent.getString("fileName","")
        val url = intent.getString("fileUrl","")
        // The size stays a string and falls back to "0" when the key is absent.
        val size =  intent.getString("fileSize","0")
        if (url.isNotEmpty()) {
            // This matches anywhere in the URL, so a query part containing ".pdf" also picks the
            // PDF screen.
            if (url.contains(".pdf")){
                    AppRouter.open(request.context, "/PDFActivity", mapOf(
                            "URL" to url,
                            "NAME" to fileName,
                            "size" to size,
                            "DOWNLOAD_TAG" to PDFDownloadEngine.zlTaskTag
                            ))

            } else {
                // 2 for rar and any other format, 3 for zip
                var type: Int = if (url.contains(".rar") || !url.contains(".zip"))
                    2
                else
                    3
                AppRouter.open(request.context, "/RarActivity", mapOf(
                        "url" to url,
                        "name" to fileName,
                        "type" to type.toString(),
                        "size" to size,
                        "DOWNLOAD_TAG" to PDFDownloadEngine.zlTaskTag
                        ))
                }

        } else {
            "url为空".showToast()
        }
        // Success is reported even when the URL was empty and nothing was opened.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
