/*
 * Confirm action for the leave dialog. When isJoinFailed is set, it reports the failure through
 * HxPackage.studyRoomEmiter. It then opens the studio list route in a new task with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes the activity.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.Intent

import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.taro.HxPackage

class LeaveDialogConfirmAction(
    private val isJoinFailed: Boolean,
    private val activity: StudyRoomActivity
) : () -> Unit {

    override fun invoke() {
        run {
            if (isJoinFailed) {
                HxPackage.studyRoomEmiter?.onJoinRoomFail()
            }
            AppRouter.open(
                activity,
                "saas://saas/app/studioList",
                flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            activity.finish()
        }
    }

}
