package com.draremex.saas.exam.urihandler

import android.os.Bundle
import com.draremex.saas.router.AppRouter
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

@RouterUri(
    scheme = "saas",
    host = "saas",
    path = ["/app/examResult"]
)
class ExamResultUriHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val extras = request.getField(Bundle::class.java,"com.sankuai.waimai.router.activity.intent_extra")
        val examId = extras.getString("examId", "-1")
        val examLogId = extras.getString("examLogId", "-1")
        val map = HashMap<String, String>().apply {
            // The ids stay strings here, because the router map only takes string values.
            this["EXTRA_EXAM_ID"] = examId
            this["EXTRA_EXAM_LOG_ID"] = examLogId
        }
        AppRouter.open(request.context, "/ExamResultActivity", map)
        // Success is reported as soon as the open call returns. What AppRouter.open does is not
        // checked.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
