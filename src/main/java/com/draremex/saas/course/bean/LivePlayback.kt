/*
 * Describes one recorded replay of a live course: its URL and token, an offline package with its
 * MD5, size, duration and a local cached path.
 */
package com.draremex.saas.course.bean

/**
 * 直播回放
 */
class LivePlayback {

    /**
     * 视频开始播放时间
     */
    var startTime: Long = 0
    /**
     * 视频结束播放时间
     */
    var endTime: Long = 0
    /**
     * 直播回放地址
     */
    var playbackUrl: String? = null
    /**
     * 直播回放token
     */
    var playbackToken: String? = null
    /**
     * 离线包地址
     */
    var offlinePackageUrl: String? = null

    var recordId: String? = null

    var externalLiveId: String? = null

    var bizId: Long = 0

    /**
     * 文件大小
     */
    var fileSize:Long =0

    /**
     * 时长
     */
    var duration: Int = 0

    var offlinePackageMd5: String? = null

    /**
     * 本地播放路径
     */
    var cachedPlaybackPath: String? = ""
}
