/*
 * Stops router navigation into a study room while SocketIOManager says the user is already in
 * another room, and otherwise lets the request go on. intercept reads the studioId query parameter
 * and compares it with the manager's current room. On a mismatch it shows LeaveStudyRoomTipDialog
 * on the current AppCompatActivity and ends the request with CODE_FORBIDDEN. Confirming the dialog
 * opens the studio list.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.facebook.react.bridge.ReactApplicationContext
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.router.AppRouter
import com.draremex.saas.sdk.studyroom.websocket.SocketIOManager
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult
import okhttp3.internal.toLongOrDefault

/**
 * @description: 进入房间拦截器
 */
class EnterRoomInterceptor : UriInterceptor {
    companion object {

        /**
         * Shared instance, created on first access.
         */
        val instance: EnterRoomInterceptor by lazy {
            EnterRoomInterceptor()
        }
    }

    private fun showLeaveRoomDialog(
        context: Context,
        supportFragmentManager: FragmentManager
    ) {
        LeaveStudyRoomTipDialog(
            title = "温馨提示",
            reason = "您在【${SocketIOManager.studioName}】自习室当中，请先退出后再进入"
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context, and
            // CLEAR_TOP drops screens stacked above an existing studio list.
            AppRouter.open(
                context,
                "saas://saas/app/studioList",
                flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }.showAllowStateLoss(supportFragmentManager, "LeaveStudyRoomTipDialog")
    }

    override fun intercept(request: UriRequest, callback: UriCallback) {
        // A missing or non-numeric id becomes 0; for example "abc" gives 0, which counts as a
        // different room unless the manager's id is also 0.
        val studioId = (request.uri.getQueryParameter("studioId")?.toLongOrDefault(0) ?: 0L)
        val socketIOManager = SocketIOManager
        if (socketIOManager.hasJoinRoom && studioId != socketIOManager.studioId) {
            //是否加入过房间
            val context =
                if (request.context is ReactApplicationContext) (request.context as ReactApplicationContext).currentActivity else request.context
            val activity =
                context as? AppCompatActivity ?: return callback.onComplete(UriResult.CODE_FORBIDDEN)
            showLeaveRoomDialog(request.context, activity.supportFragmentManager)
            callback.onComplete(UriResult.CODE_FORBIDDEN)
        } else {
            if (!socketIOManager.hasJoinRoom) {
                callback.onNext()
            } else {
                callback.onNext()
            }
        }
    }
}
