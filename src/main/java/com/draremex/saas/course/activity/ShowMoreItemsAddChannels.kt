/*
 * Appends two entries to the dialog's channel list, in this order: a moments-share channel and a
 * copy-link channel. The callbacks of both close the same dialog.
 */
package com.draremex.saas.course.activity

import android.graphics.Bitmap
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import kotlin.jvm.internal.Ref

internal class ShowMoreItemsAddChannels(private val list: MutableList<ShareChannel>, private val title: Ref.ObjectRef<String?>, private val description: String?, private val activity: CourseActivity, private val mediaType: WxShareMediaType, private val bitmap: Bitmap, private val dialog: ShareMultipleChannelDialog) : () -> Boolean {

    override fun invoke(): Boolean {
        list.add(ShareChannel.WxMomentChannel(ShareWxMomentCallback(title, description, activity, mediaType, bitmap, dialog)))
        // Returns the result of adding the second channel; for a MutableList, add reports whether
        // the list changed.
        return list.add(ShareChannel.LinkChannel(ShareCopyLinkCallback(activity, dialog)))
    }
}
