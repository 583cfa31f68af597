/*
 * Serves as the feedback-channel callback: it starts the suggestion entry activity, then dismisses
 * the dialog. The share data passed in is never read.
 */
package com.draremex.saas.course.activity

import android.content.Intent
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.course.suggestionup.SuggestionEnterActivity

internal class SuggestionCallback(private val dialog: ShareMultipleChannelDialog, private val activity: CourseActivity) : (GenerateShareNetData?) -> Unit {
    override fun invoke(shareNetData: GenerateShareNetData?) {
        // The intent uses the course activity as its context, but it is launched through the
        // dialog fragment.
        dialog.startActivity(Intent(activity, SuggestionEnterActivity::class.java))
        dialog.dismissAllowingStateLoss()
    }
}
