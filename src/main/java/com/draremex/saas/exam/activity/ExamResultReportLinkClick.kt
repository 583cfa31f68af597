/*
 * Opens the report's web page on click by routing to the web view screen, with forwardUrl plus
 * "&from=android" as the URL argument; the clicked view itself is not read.
 */
package com.draremex.saas.exam.activity

import android.view.View
import com.draremex.saas.exam.viewmodel.ResultReportViewData
import com.draremex.saas.router.AppRouter

internal class ExamResultReportLinkClick(private val activity: ExamResultActivity,
                                                                private val data: ResultReportViewData) :
    (View) -> Unit {
    override fun invoke(view: View) {
        AppRouter.open(
            activity,
            "/WebViewActivity",
            mapOf(
                "URL" to data.forwardUrl + "&from=android"
            )
        )
    }

}
