/*
 * Shares to the moments timeline when that channel is picked in the multi-channel dialog. It uses
 * the captured description string as both title and description.
 */
package com.draremex.saas.course.activity

import android.graphics.Bitmap
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import kotlin.jvm.internal.Ref

internal class ShareWxMomentCallback(
    private val title: Ref.ObjectRef<String?>, 
    private val description: String?, 
    private val activity: CourseActivity, 
    private val mediaType: WxShareMediaType, 
    private val bitmap: Bitmap,
    private val dialog: ShareMultipleChannelDialog
) : (GenerateShareNetData?) -> Unit {
    override fun invoke(shareNetData: GenerateShareNetData?) {
        // The shared title holder is set too, so later readers of it see the same text.
        title.element = description
        // scene 1: moments timeline
        shareNetData?.shareToWx(activity, 1, mediaType, bitmap, description, description)
        // The dialog is dismissed even when the share data is null and nothing was sent.
        dialog.dismissAllowingStateLoss()
    }
}
