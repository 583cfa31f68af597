/*
 * Holds the fields of one notice reminder. A click opens that notice's detail screen, then
 * advances the reminder queue that the whole application shares.
 */
package com.draremex.saas.sdk.circle.remind

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.draremex.saas.core.base.ext.storeOwner
import com.draremex.saas.sdk.circle.circlegg.CircleGGDetailActivity

data class NoticeRemindBean(
    var circleId: Long? = null,
    var title: String? = null,
    var urgeReadTime: String? = null,
    var period: Int? = null,
    var creatBy: String? = null,
    var noticeId: Long? = null,
    var publisherAvatar: String? = null,
    var bizId: String? = null,
    var publisher: NoticePublisher? = null
) {
    fun goNoticeDetail(view: View) {
        // The detail screen opens only when both circleId and noticeId are non-null, but the queue
        // still advances either way.
        circleId?.let { circleId ->
            noticeId?.let {
                // The notice id is passed before the circle id.
                CircleGGDetailActivity.startAction(view.context, it, circleId)
            }
        }

        // Move the application-scoped reminder queue on to the next entry
        ViewModelProvider((view.context.applicationContext as Application).storeOwner)
            .get(CircleRemindViewModel::class.java).next()
    }
}
