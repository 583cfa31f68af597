/*
 * Carries what is needed to play a live course or its replays: room and viewer credentials, start
 * and end times, screen layout flags, status codes and the last watch record.
 */
package com.draremex.saas.course.bean

import com.draremex.saas.course.db.LastWatchRecordBean

/**
 * 直播视频播放
 */
class LiveCoursePlayBean {

    var appId: String? = null

    /**
     * 直播方式
     */
    var liveWay: Int = 0

    /**
     * 直播房间号
     */
    var roomId: String? = null

    /**
     *  直播id
     */
    var liveId: Long = 0

    /***
     * 最后观看记录
     */
    var lastWatchRecord: LastWatchRecordBean? = null

    /**
     *  直播回放列表
     */
    var playbackList: List<LivePlayback>? = null

    /**
     * 观众token
     */
    var viewerToken: String? = null

    /**
     * 观看直播地址
     */
    var viewerUrl: String? = null

    /**
     * 开始时间
     */
    var startTime: Long = 0

    /**
     * 结束时间
     */
    var endTime: Long? = 0

    /// 主副屏播放内容
    var mainScreenContent: Int? = null

    /**
     * 副屏
     */
    var showSecondaryScreen: Int? = null

    /**
     * 直播业务状态
     */
    var liveBizStatus: Int = 0

    /**
     * 回放视频状态 1生成回放中
     */
    var playbackStatus: Int? = null

    /**
     * 是否有回放视频快捷字段
     */
    var hasPlayback = false

    /**
     * 判断是否为直播
     */
    fun isLiving(): Boolean {
        // Counts as live only while no playback is listed and playbackStatus is not 1; an empty or
        // null list with status 1 (replay being generated) returns false.
        return playbackList.isNullOrEmpty() && playbackStatus != 1
    }
}
