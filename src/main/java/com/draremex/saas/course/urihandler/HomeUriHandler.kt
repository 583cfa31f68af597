/*
 * Opens the home screen on a tab chosen from the link, and forwards measureId when the query has
 * one.
 */
package com.draremex.saas.course.urihandler

import android.text.TextUtils
import com.draremex.saas.core.base.utils.getChannel
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

/**
 *<pre>
 *     desc   : 打开 首页
 *</pre>
 */
@RouterUri(scheme = "saas", host = "saas", path = arrayOf("/home","/course", "recommend", "study", "/app/study", "mine"))
class HomeUriHandler : UriHandler() {
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        // The tab name is the last path segment unless that is empty or "app", in which case it
        // comes from the "type" query parameter. For example, "/app/study" gives "study", while
        // "/home" gives "home" and so falls to the home tab.
        val lastPath = request.uri.lastPathSegment
        val type = if (TextUtils.isEmpty(lastPath) || lastPath == "app"){
            request.uri.getQueryParameter("type")
        }else{
            lastPath
        }
        val measureId = request.uri.getQueryParameter("measureId")
        val index : String = when(type){
            "recommend" -> HomeTabIndex.RECOMMEND_INDEX
            "mine"      -> HomeTabIndex.MINE_INDEX
            "study" -> {
                // Study links open tab 2 on the "spt" channel, tab 1 on "aqm", and the home tab on
                // any other channel.
                if (getChannel() == "spt") {
                    HomeTabIndex.STUDY_CLASS_INDEX
                } else if (getChannel() == "aqm") {
                    HomeTabIndex.RECOMMEND_INDEX
                } else {
                    HomeTabIndex.HOME_INDEX
                }
            }
            else                         -> HomeTabIndex.HOME_INDEX
        }


        // measureId is added only when present, so the map never holds a null value.
        val map = measureId?.let {
            mapOf("index" to index,"measureId" to it)
        } ?: kotlin.run {
            mapOf("index" to index)
        }
        AppRouter.open(
            request.context,
            "/home_activity",
            map
        )
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

}
