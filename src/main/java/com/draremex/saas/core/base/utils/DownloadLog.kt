/*
 * Writes debug log lines under one fixed tag for video download caching.
 */
package com.draremex.saas.core.base.utils

import com.blankj.utilcode.util.LogUtils

/**
 * 视频下载日志
 */
object DownloadLog {
    const val TAG = "VIDEO_DOWNLOAD_CACHE"

    fun log(msg: String?) {
        LogUtils.dTag(TAG, msg)
    }
}
