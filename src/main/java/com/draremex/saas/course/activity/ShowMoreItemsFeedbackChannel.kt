/*
 * Appends a feedback channel to the dialog's channel list; picking it opens the suggestion entry
 * screen through SuggestionCallback and closes the dialog.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog

internal class ShowMoreItemsFeedbackChannel(private val list: MutableList<ShareChannel>, private val dialog: ShareMultipleChannelDialog, private val activity: CourseActivity) : () -> Boolean {

    override fun invoke(): Boolean {
        return list.add(ShareChannel.FeedbackChannel(SuggestionCallback(dialog, activity)))
    }
}
