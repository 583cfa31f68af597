/*
 * Handles the route path given in RouterUri. It reads folderId and folderName from the request's
 * intent-extras bundle and opens the same path through AppRouter with those two values, then
 * reports success.
 */
package com.draremex.saas.course.download.downloadzl

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/teachingAidFolderDetail"])
class ZLFileListUriHandler : UriHandler() {
    /**
     * Accepts every request that reaches this handler.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val bundle = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        // When a key is missing, folderId falls back to "-1" and folderName falls back to an empty
        // string.
        val folderId = bundle.getString("folderId", "-1")
        val folderName = bundle.getString("folderName", "")

        AppRouter.open(
            request.context,
            "/app/teachingAidFolderDetail",
            mapOf("folderId" to folderId, "folderName" to folderName)
        )
        // Success is reported as soon as the open call returns.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
