/*
 * Detaches the given files from the folder's sub-list, then lets DownloadEngine.delFile append the
 * tasks to release into one list, which is returned for the caller to act on.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.bean.DownloadFolderEntity
import com.draremex.saas.course.download.db.DownloadVideoBean

/**
 * 从文件夹中移除并删除文件，返回需要移除的任务
 */
suspend fun delTasks(folder: DownloadFolderEntity?, files: List<DownloadVideoBean>): List<HXDownloadTask> {
    folder?.let {
        it.subList?.removeAll(files)
    }
    folder?.subList?.isEmpty()

    val resultList = mutableListOf<HXDownloadTask>()
    files.forEach {
        DownloadEngine.delFile(it, resultList)
    }
    return resultList
}
