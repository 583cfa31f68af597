/*
 * Picks the web-link media type and fills the shared holders: the title becomes one of two fixed
 * labels, and the description comes from the view model's share info.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.WxShareMediaType
import kotlin.jvm.internal.Ref

internal class ShareWebLinkTypeWithTitle(
    private val title: Ref.ObjectRef<String?>, 
    private val activity: CourseActivity, 
    private val description: Ref.ObjectRef<String?>
) : () -> WxShareMediaType {
    override fun invoke(): WxShareMediaType {
        // A _courseType of 1 picks the first label; any other value picks the second.
        title.element = if (activity._courseType == 1) "视频" else "直播"
        description.element = activity._viewModel.getShareInfo().value?.second
        return WxShareMediaType.WebLink
    }
}
