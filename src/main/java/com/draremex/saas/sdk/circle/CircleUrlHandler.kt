/*
 * Resolves the circles route by fetching the first page of the user's circles off the main thread,
 * then navigating on the main thread according to how many came back. The router callback is
 * completed as soon as the fetch is launched, so its result does not depend on the request.
 */
package com.draremex.saas.sdk.circle

import com.google.gson.JsonObject
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RouterUri(scheme = "saas", host = "saas", path = ["/app/circles"])
class CircleUrlHandler : UriHandler() {

    /**
     * Claims every request that reaches this handler through the route annotation.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // 线程切换器-设置IO线程
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val paramMap = JsonObject()
                paramMap.addProperty("currentPage", 1)
                paramMap.addProperty("pageSize", 10)
                val circleResponse = CircleAboutApi.api.getUserCircles(paramMap)
                withContext(Dispatchers.Main) {
                    // A missing response or list counts as 0: more than one circle opens the list
                    // page, exactly one opens that circle's detail, and none navigates nowhere.
                    if ((circleResponse?.data?.data?.size ?: 0) > 1) {
                        AppRouter.open(request.context, "saas://saas/app/circleList/")
                    } else {
                        if((circleResponse?.data?.data?.size ?: 0) == 1){
                         CircleDetailActivity.startAction(request.context,circleResponse?.data?.data?.get(0)?.circleId.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, and no navigation happens.
                e.printStackTrace()
            }
        }
        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
