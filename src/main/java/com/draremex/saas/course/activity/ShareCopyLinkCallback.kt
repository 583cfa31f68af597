/*
 * Handles the copy-link choice in the multi-channel share dialog: it copies the transit link URL
 * when both the share data and the URL are present, shows a success toast either way, then
 * dismisses the dialog.
 */
package com.draremex.saas.course.activity

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.newFeature.ex.copy2Clipboard
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog

internal class ShareCopyLinkCallback(private val activity: CourseActivity, private val dialog: ShareMultipleChannelDialog) : (GenerateShareNetData?) -> Unit {
    override fun invoke(shareNetData: GenerateShareNetData?) {
        shareNetData?.shareTransitLinkUrl?.let { url ->
            url.copy2Clipboard(activity)
        }
        showToast("复制链接成功")
        dialog.dismissAllowingStateLoss()
    }
}
