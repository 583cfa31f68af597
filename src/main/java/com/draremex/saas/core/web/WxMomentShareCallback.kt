/*
 * Handles the moment share option like the friend callback, but passes scene 1.
 * ShareInfoAndShareTask uses the article title for any scene other than 0.
 */
package com.draremex.saas.core.web

import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog

class WxMomentShareCallback(
    private val current: Long?,
    private val activity: WebViewActivity,
    private val dialog: ShareMultipleChannelDialog
) : Function1<GenerateShareNetData?, Unit> {
    override fun invoke(data: GenerateShareNetData?) {
        // A null current id skips sharing and leaves the dialog open.
        current?.let {
            activity.getShareInfoAndShare(it, data, 1) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
