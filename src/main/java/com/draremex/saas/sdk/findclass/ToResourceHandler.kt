/*
 * Opens a resource page for the toResource route. It reads url, name and fileSize from the
 * router's intent-extra Bundle and hands them to ResHandleUtils.goResPage, with the current top
 * activity as host.
 */
package com.draremex.saas.sdk.findclass

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/toResource"])
class ToResourceHandler : UriHandler() {


    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        val bundle =
            request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        // A missing url or name becomes "", and fileSize falls back to "-1" before conversion.
        val url = bundle.getString("url")?:""
        val name = bundle.getString("name")?:""
        val fileSize = bundle.getString("fileSize","-1").safeToLong()
        // The top activity is the host here, not request.context.
        ResHandleUtils.goResPage(ActivityUtils.getTopActivity(), url, name, fileSize)
        // Success is reported no matter what goResPage did with the values.
        callback?.onComplete(UriResult.CODE_SUCCESS)
    }
}
