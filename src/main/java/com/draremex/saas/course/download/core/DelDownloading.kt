/*
 * Removes in-progress downloads: with the queue's stop-all flag raised, it strips each file from
 * the engine's in-memory lists and from the database on the IO dispatcher. It collects only the
 * tasks that no other file still shares, then hands them to the queue for removal, and the queue's
 * callback lowers the flag again.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.download.db.DownloadDaoHelper
import com.draremex.saas.course.download.db.DownloadVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除正在缓存的文件
 */
suspend fun delDownloading(files: List<DownloadVideoBean>) {
    val downloadQueue = DownloadEngine.downloadQueue
    downloadQueue.flagStopAll.set(true)
    val delTmpList = withContext(Dispatchers.IO) {

        val resultList = mutableListOf<HXDownloadTask>()
        for (item in files) {
            DownloadEngine.mDownloadingList.remove(item)
            DownloadEngine.mAllCacheSet.remove(item.getUniqueId())
            DownloadDaoHelper.downloadVideoDao().delByUniqueKey(item.getUniqueId())
            val task = item.task
            val filesByTaskId = DownloadEngine.findFilesByTaskId(task?.taskId)
            filesByTaskId?.remove(item)
            // A task is released only when no remaining file still uses it, and the totals shrink
            // only then. For example, if two files share one task, deleting one of them leaves the
            // task running.
            if (null == filesByTaskId || filesByTaskId.isEmpty()) {
                task?.let {
                    it.getLocalBreakpointInfo()?.referenceCount = 0
                    HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(0, it.taskId)
                    DownloadEngine.mAllTaskKeyMap.remove(it.taskId)
                    DownloadEngine.mCachingTaskKeyMap.remove(it.taskId)
                    DownloadEngine.mTaskRelateItemMap.remove(it.taskId)
                    resultList.add(it)
                }
                DownloadEngine.reduceTotal(item)
            }
        }

        resultList
    }

    // Queue removal starts after the IO block returns, and the full file list is passed along for
    // the deletion notice.
    DownloadEngine.downloadQueue.remove(delTmpList, DelDownloadingCallback(files))
}
