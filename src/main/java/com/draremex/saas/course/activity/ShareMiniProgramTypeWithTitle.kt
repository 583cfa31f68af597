/*
 * Picks the mini-program media type and, as a side effect, fills both shared holders from the
 * second value of the view model's current share info; both stay null when no share info is set.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.WxShareMediaType
import kotlin.jvm.internal.Ref

internal class ShareMiniProgramTypeWithTitle(
    private val title: Ref.ObjectRef<String?>, 
    private val activity: CourseActivity, 
    private val description: Ref.ObjectRef<String?>
) : () -> WxShareMediaType {
    override fun invoke(): WxShareMediaType {
        title.element = activity._viewModel.getShareInfo().value?.second
        description.element = activity._viewModel.getShareInfo().value?.second
        return WxShareMediaType.MiniProgram
    }
}
