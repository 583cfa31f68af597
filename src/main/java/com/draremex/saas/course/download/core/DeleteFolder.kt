/*
 * Deletes whole folders: on the IO dispatcher each video in every folder passes its tasks to
 * delFile and the folder lists are emptied, then the queue removes all gathered tasks and the
 * cache size is refreshed and the folders are posted.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.bean.DownloadFolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFolder(folders: List<DownloadFolderEntity>) {
    val tasks = withContext(Dispatchers.IO) {
        val tasks = mutableListOf<HXDownloadTask>()
        folders.forEach { folder ->
            synchronized(folder.subList) {
                folder.subList.forEach { downloadVideoBean ->
                    DownloadEngine.delFile(downloadVideoBean, tasks)
                }
            }
            folder.subList.clear()
        }
        return@withContext tasks
    }
    DownloadEngine.downloadQueue.remove(tasks) {
        //移除成功走这里
        DownloadEngine.refreshCachingSize()
        DownloadEngine.liveDataFolderDel.value = folders
    }
}
