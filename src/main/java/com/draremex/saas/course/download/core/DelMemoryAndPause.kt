/*
 * Wipes every in-memory download collection and pauses all tasks still caching. The queue's
 * stop-all flag stays raised until ResetAndPauseCallback zeroes the counters, clears the flag and
 * calls the caller's callback.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清空内存中的缓存数据并暂停正在缓存的任务
 */
suspend fun delMemoryAndPause(callback: () -> Unit) {
    val downloadQueue = DownloadEngine.downloadQueue
    downloadQueue.flagStopAll.set(true)
    withContext(Dispatchers.IO) {
        with(DownloadEngine) {
            mAllCacheSet.clear()
            mDownloadingList.clear()
            mFileFolderList.clear()
            mFileFolderMap.clear()
            mTaskRelateItemMap.clear()
            mAllTaskKeyMap.clear()
        }
        val resultList = mutableListOf<HXDownloadTask>()
        // The caching tasks are copied out before the map is cleared, so they can still be paused.
        for (item in DownloadEngine.mCachingTaskKeyMap) {
            resultList.add(item.value)
        }
        DownloadEngine.mCachingTaskKeyMap.clear()
        DownloadEngine.downloadQueue.pause(resultList, ResetAndPauseCallback(callback))
    }
}
