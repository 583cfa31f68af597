package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.download.utils.DownloadExceptionUtil

/**
 * 恢复 下载
 * Paused and failed tasks go back to the download queue while storage suffices; a task the storage
 * check refuses is handed to pause, so it stays paused. Returns how many tasks were queued.
 */
internal fun Map<String, HXDownloadTask>.resumeAll(pause: (HXDownloadTask) -> Unit): Int {
    var count = 0
    values.forEach { task ->
        when (task.state) {
            HXDownloadStatus.PAUSE, HXDownloadStatus.ERROR, HXDownloadStatus.ZIP_ERROR -> {
                if (DownloadExceptionUtil.ifStorageEnough(task.totalBytes - task.soFarBytes)) {
                    DownloadEngine.downloadQueue.add(task)
                    count++
                } else {
                    pause(task)
                }
            }
            else -> {}
        }
    }
    return count
}

/**
 * 删除 任务
 * The tasks leave the download queue with their files and breakpoint records; callback runs after.
 */
internal fun List<HXDownloadTask>.submitAll(callback: () -> Unit) {
    DownloadEngine.downloadQueue.remove(this, callback)
}
