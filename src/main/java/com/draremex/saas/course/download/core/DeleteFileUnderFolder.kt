/*
 * Deletes the given videos from one folder: their tasks are gathered through delFile off the main
 * thread, the videos leave the folder's list, then the queue drops those tasks and observers are
 * told.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.download.db.DownloadVideoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFileUnderFolder(id: Long, files: List<DownloadVideoBean>) {
    val folder = DownloadEngine.findFoldersById(id)
    val tasks = withContext(Dispatchers.IO) {
        val tasks = mutableListOf<HXDownloadTask>()
        files.forEach { downloadVideoBean ->
            DownloadEngine.delFile(downloadVideoBean, tasks)
        }
        // With an unknown id the files are still deleted and null is posted.
        folder?.subList?.let { subList ->
            synchronized(subList) {
                subList.removeAll(files)
            }
        }
        return@withContext tasks
    }
    DownloadEngine.downloadQueue.remove(tasks) {
        DownloadEngine.refreshCachingSize()
        DownloadEngine.liveDataFolderFileDel.value = folder
    }
}
