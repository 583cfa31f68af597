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
    path = ["/app/paperList"]
)
class ExamCfgHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val extras = request.getField(Bundle::class.java,"com.sankuai.waimai.router.activity.intent_extra")
        // A missing scene becomes an empty string, which matches no branch.
        when (extras.getString("scene") ?: "") {
            "practiceRandomDetection" -> {
                AppRouter.open(
                    request.context,
                    "saas://saas/app/randomExerciseList"
                )
            }

            "chapterConcise" -> {
                val paperIds = extras.getString("paperIds", "")
                val map = HashMap<String, String>().apply {
                    this["paperIds"] = paperIds
                }
                AppRouter.open(
                    request.context,
                    "/app/paperList/chapter",
                    map
                )
            }

            "originalTest" -> {
                val map = HashMap<String, String>().apply {
                    // The same activity serves both original and mock tests, with type_exam "2"
                    // here and "1" for mockTest.
                    this["type_exam"] = "2"
                    this["paperIds"] = extras.getString("paperIds","")
                }
                AppRouter.open(
                    request.context,
                    "/app/paperList/MockExamListActivity",
                    map
                )
            }

            "mockTest" -> {
                val map = HashMap<String, String>().apply {
                    this["type_exam"] = "1"
                    // Same result as getString with a default: an absent paperIds becomes an empty
                    // string.
                    this["paperIds"] = extras.getString("paperIds") ?: ""
                }
                AppRouter.open(request.context, "/app/paperList/MockExamListActivity", map)
            }

            "featuredQuestionBack" -> {
                val paperIds = extras.getString("paperIds") ?: ""
                val map = HashMap<String, String>().apply {
                    this["paperIds"] = paperIds
                }
                AppRouter.open(
                    request.context,
                    "/ExamBankActivity",
                    map
                )
            }
        }
        // Runs for every scene, including those with no match.
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        return true
    }
}
