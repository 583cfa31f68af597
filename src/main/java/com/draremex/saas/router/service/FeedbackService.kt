/*
 * Contract for initialising a feedback module and opening its page.
 */
package com.draremex.saas.router.service

import android.content.Context

interface FeedbackService {
    fun init(context: Context)

    fun openFeedbackPage()
}
