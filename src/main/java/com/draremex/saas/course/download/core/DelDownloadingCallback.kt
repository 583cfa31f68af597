/*
 * Runs after queued deletions finish: clears the stop-all flag set by delDownloading so the queue
 * resumes, refreshes the caching size, then publishes the deleted files.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.download.db.DownloadVideoBean

/**
 * 删除完成后恢复队列，刷新缓存大小并通知已删除的文件
 */
internal class DelDownloadingCallback(private val files: List<DownloadVideoBean>) : () -> Unit {
    override fun invoke() {
        DownloadEngine.downloadQueue.flagStopAll.set(false)
        DownloadEngine.downloadQueue.continueNext()
        DownloadEngine.refreshCachingSize()
        DownloadEngine.liveDataFileDel.value = files
    }

}
