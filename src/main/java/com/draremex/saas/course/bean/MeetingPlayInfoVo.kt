/*
 * Holds one meeting's data and derives from it the status labels, colours, date and time strings,
 * duration text and click action that a list item shows. All derived values are getters or
 * functions over mutable vars, so they are recomputed on every access and follow any later change
 * to the fields. bizStatus drives everything: 0 and 1 lead to joining the meeting, 2 leads to
 * playback, 3 and other values lead to neither. getBtnText decides whether the button is shown,
 * and handleRoute is what runs when it is clicked.
 */
package com.draremex.saas.course.bean

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.draremex.saas.core.base.ext.formatDate
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.course.activity.MeetPlaybackChooseDialog
import com.draremex.saas.router.AppRouter

data class MeetingPlayInfoVo(
    var meetingId: Long?,
    var externalMeetingId: String?,
    var subject: String?,
    var meetingCode: String?,
    var startTime: Long?,
    var endTime: Long?,
    var joinUrl: String?,
    var playback: List<PlaybackInfoVo>?,
    var bizStatus: Int?,
    var password: String?,
    var enableHostKey: Boolean?,
    var hostKey: String?,
    var showPlayback: Boolean?,
    var hasPlayback: Boolean?,
    var playbackStatus: Int?,
    var hosts: List<MeetingHostVo>?,
    var settings: MeetingSettingVo?
) {

    // Opens the meeting app if it is installed, otherwise the join page in a web view
    private fun toMeet(context: Context, meetCode: String, joinUrl: String) {
        val intent =
            Intent().setData(
                Uri.parse("wemeet://page/inmeeting?meeting_code=$meetCode")
            )
        // resolveActivity yields null when no installed app handles the URI, and that null falls
        // through to the web view route with joinUrl.
        intent.resolveActivity(context.packageManager)?.let {
            intent.component = it
            context.startActivity(intent)
        } ?: AppRouter.open(context, "/WebViewActivity", mapOf("URL" to joinUrl))
    }

    /**
     * A single recording opens directly in the web view; any other size, empty included, goes to
     * the chooser dialog, which opens only when the context is a FragmentActivity. Otherwise
     * nothing happens.
     */
    private fun toPlayback(context: Context, playbackUrl: List<PlaybackInfoVo>?) {
        playbackUrl?.let {
            if (it.size == 1) {
                AppRouter.open(context, "/WebViewActivity", mapOf("URL" to it[0].sharingUrl.toString()))
            } else {
                val activity = context as? FragmentActivity
                if (activity != null) {
                    MeetPlaybackChooseDialog(it).showAllowStateLoss(activity.supportFragmentManager, "MeetPlaybackChooseDialog")
                }
            }
        }
    }

    /**
     * Yields a label only for status 0 or 1, or for status 2 with a non-empty playback list and
     * playbackStatus 1. Every other combination gives null, which hides the button.
     */
    fun getBtnText() = if (bizStatus == 0 || bizStatus == 1) {
        "进入会议"
    } else if (bizStatus == 2) {
        if (playback.isNullOrEmpty()) {
            null
        } else if (playbackStatus == 1) {
            "查看回放"
        } else {
            null
        }
    } else {
        null
    }

    val btnVisibility: Boolean
        get() = getBtnText() != null

    fun getBizStatusStr() = when (this.bizStatus) {
        0 -> "未开始"
        1 -> "进行中"
        2 -> "已结束"
        3 -> "已取消"
        else -> ""
    }

    fun getBizStatusColor() = when (bizStatus) {
        0 -> Color.parseColor("#FFFF8E25")
        1 -> Color.parseColor("#FF6076FF")
        else -> Color.parseColor("#FF272755")
    }

    /**
     * Matches getBizStatusStr except for status 2, which is refined by playbackStatus. For
     * example, status 2 with playbackStatus 0 gives the generating label.
     */
    fun getBizPlaybackStatusStr() = when (this.bizStatus) {
        0 -> "未开始"
        1 -> "进行中"
        2 -> {
            when(playbackStatus) {
                0 -> "回放生成中"
                1 -> "已结束"
                else -> "无回放"
            }
        }
        3 -> "已取消"
        else -> ""
    }

    /**
     * The field is multiplied by 1000 before formatting, so it is treated as seconds. A null field
     * makes the let yield null, and toString turns that into the text "null". The three getters
     * below work the same way.
     */
    val startDateStr: String
        get() = startTime?.let { (it * 1000).formatDate("yyyy年MM月dd日") }.toString()

    val endDateStr: String
        get() = endTime?.let { (it * 1000).formatDate("yyyy年MM月dd日") }.toString()

    val startTimeStr: String
        get() = startTime?.let { (it * 1000).formatDate("HH:mm") }.toString()

    val endTimeStr: String
        get() = endTime?.let { (it * 1000).formatDate("HH:mm") }.toString()

    // Duration between start and end, both truncated to whole minutes
    val timeGap: String
        get() = startTime?.let { start ->
            endTime?.let { end ->
                val s = start.div(60).times(60)
                val e = end.div(60).times(60)
                // Example: start 3600 and end 9000 give a total of 5400. That is at least an hour,
                // so the text is 1 hour and 90 % 60 = 30 minutes. A total under 60 gives an empty
                // string.
                val total = e - s
                val minute = 60
                val hour = minute * 60
                if (total in minute until hour) {
                    "${total / minute}分钟"
                } else if (total >= hour) {
                    "${total / hour}小时${total / minute % minute}分钟"
                } else {
                    ""
                }
            }
        } ?: ""

    fun handleRoute(view: View) {
        if (bizStatus == 0 || bizStatus == 1) {
            // String templates turn null fields into the text "null", not an empty string.
            toMeet(view.context, "$meetingCode", "$joinUrl")
        } else if (bizStatus == 2) {
            toPlayback(view.context, playback)
        }
    }
}
