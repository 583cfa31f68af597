/*
 * Opens the course download list for the jyList route. It takes moduleId and planId from the
 * router's intent-extra Bundle and starts CourseDownloadListActivity from the activity currently
 * on top, not from request.context.
 */
package com.draremex.saas.sdk.findclass

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/jyList"])
class ToJYwUriHandler : UriHandler() {


    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        val bundle =
            request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        // A missing key falls back to the string "-1" before conversion.
        val moduleId = bundle.getString("moduleId","-1").safeToLong()
        // The planId extra is used as the tab id.
        val tabId = bundle.getString("planId","-1").safeToLong()
        // The callback completes before the activity is started.
        callback?.onComplete(UriResult.CODE_SUCCESS)
        return CourseDownloadListActivity.startAction(moduleId,tabId, ActivityUtils.getTopActivity())
    }
}
