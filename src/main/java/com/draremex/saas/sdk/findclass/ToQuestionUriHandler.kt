/*
 * Routes toQuestion requests to the web view, building the page URL from the stored domain, the
 * /train/survey/ path and the id extra.
 */
package com.draremex.saas.sdk.findclass

import android.os.Bundle
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(scheme = "saas", host = "saas", path = ["/app/toQuestion"])
class ToQuestionUriHandler : UriHandler() {


    override fun shouldHandle(request: UriRequest?): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback?) {
        val bundle =
            request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
        // A missing id becomes "", so the URL ends at /train/survey/.
        val id = bundle.getString("id") ?: ""
        // Example: id "42" with domainUrl D opens D/train/survey/42 under the URL key.
        AppRouter.open(request.context, "/WebViewActivity", mapOf<String,String>(Pair("URL",CommonDataStore.domainUrl+"/train/survey/$id")))
        callback?.onComplete(UriResult.CODE_SUCCESS)
    }
}
