/*
 * Registered with the router under "/feedback_service", this service sets up the feedback library
 * with a key, a secret and a back icon, and then opens the library's feedback screen on request.
 */
package com.jalroria.aqm.app.dependency

import android.app.Application
import android.content.Context
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.draremex.saas.router.service.FeedbackService
import com.sankuai.waimai.router.annotation.RouterService
import com.jalroria.aqm.app.R

@RouterService(interfaces = [FeedbackService::class], key = ["/feedback_service"])
class InitFeedback : FeedbackService {

    override fun init(context: Context) {
        // The cast throws ClassCastException unless the context passed in is the Application
        // itself.
        FeedbackAPI.init(context as Application, "FEEDBACK_APP_KEY_PLACEHOLDER", "FEEDBACK_APP_SECRET_PLACEHOLDER")
        FeedbackAPI.setBackIcon(R.drawable.icon_back)
    }

    override fun openFeedbackPage() {
        FeedbackAPI.openFeedbackActivity()
    }

}
