/*
 * Runs one share action for a chosen channel. It fetches the share configuration off the main
 * thread, then sends to a chat session or the moments timeline, or copies a link. Title and
 * description are read from shared holders only at send time, so values a media-type producer
 * wrote earlier reach the share call.
 */
package com.draremex.saas.course.activity

import android.graphics.Bitmap
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.newFeature.ex.copy2Clipboard
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareByChannelAction(
    private val channel: ShareChannel,
    private val activity: CourseActivity,
    private val mediaType: WxShareMediaType,
    private val bitmap: Bitmap,
    private val title: Ref.ObjectRef<String?>,
    private val description: Ref.ObjectRef<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var shareNetData: GenerateShareNetData? = null
        // The fetch runs on Dispatchers.Default and writes into the local variable; a null result
        // makes each branch below skip its send or copy.
        withContext(Dispatchers.Default) {
            shareNetData = ShareConfigFetcher(activity).fetch()
        }

        // Channels other than these three fall to the empty branch and do nothing.
        when (channel) {
            is ShareChannel.WxFriendChannel -> {
                // scene 0: chat session
                shareNetData?.let { shareData ->
                    shareData.shareToWx(activity, 0, mediaType, bitmap, title.element, description.element)
                }
            }
            is ShareChannel.WxMomentChannel -> {
                // scene 1: moments timeline
                shareNetData?.let { shareData ->
                    shareData.shareToWx(activity, 1, mediaType, bitmap, title.element, description.element)
                }
            }
            is ShareChannel.LinkChannel -> {
                shareNetData?.let { shareData ->
                    shareData.shareTransitLinkUrl?.let { url ->
                        url.copy2Clipboard(activity)
                    }
                }
                // The toast shows whether or not a link URL was present to copy.
                showToast("复制链接成功")
            }
            else -> {
            }
        }
    }
}
