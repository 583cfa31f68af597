/*
 * Handles the copy-link share option: it closes the share dialog, copies the generated H5 link to
 * the clipboard and shows a success toast.
 */
package com.draremex.saas.core.web

import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.newFeature.ex.copy2Clipboard
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog

class CopyLinkCallback( private val dialog: ShareMultipleChannelDialog,
                        private val activity: WebViewActivity): Function1<GenerateShareNetData?, Unit> {
    override fun invoke(data: GenerateShareNetData?) {
        dialog.dismissAllowingStateLoss()
        // With null data or no link, nothing is copied and no toast is shown.
        data?.shareH5LinkUrl?.let {
            it.copy2Clipboard(activity)
            "复制链接成功".showToast()
        }
    }
}
