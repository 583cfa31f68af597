/*
 * Closes the share dialog, then opens the DLNA device dialog, but only when the activity's course
 * protocol yields a video player fragment; the share data argument is never read.
 */
package com.draremex.saas.course.activity

import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.course.fragment.CourseVideoPlayerFragment

internal class ShareDlnaCallback(private val dialog: ShareMultipleChannelDialog, private val activity: CourseActivity) : (GenerateShareNetData?) -> Unit {
    override fun invoke(shareNetData: GenerateShareNetData?) {
        dialog.dismissAllowingStateLoss()

        (activity._courseProtocol?.getCoursePlayerFragment() as? CourseVideoPlayerFragment)?.showDlnaDeviceDlg()
    }
}
