/*
 * Handles router requests for /app/qaAsk. It reads questionSourceId as a Long and
 * questionSourceType as an Int from the URI query, passing 0 to the safe converters. It then opens
 * QuestionActivity with an empty string and those two values and reports CODE_SUCCESS to the
 * callback.
 */
package com.draremex.saas.qa.router

import com.draremex.saas.core.base.ext.safeToInt
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.qa.activity.QuestionActivity
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(path = ["/app/qaAsk"])
class QAUriHandler : UriHandler() {

    /**
     * Accepts every request for its path without checks.
     */
    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val questionSourceId = request.uri.getQueryParameter("questionSourceId").safeToLong(0)
        val questionSourceType = request.uri.getQueryParameter("questionSourceType").safeToInt(0)
        QuestionActivity.start(request.context, "", questionSourceId, questionSourceType)

        callback.onComplete(UriResult.CODE_SUCCESS)
    }
}
