/*
 * Rebuilds the engine's in-memory state from the stored download records of the current user. For
 * each record it finds or creates a task, restores progress and status from the breakpoint info,
 * then registers the record with the engine; finished tasks are announced, unfinished ones are
 * queued again.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.saas.course.download.db.DownloadDaoHelper

fun loadAllLocalCache() {
    val downLoadList = DownloadDaoHelper.downloadVideoDao().queryAllByUser()
    downLoadList.forEach {

        val task = DownloadEngine.findOrCreateTask(it.downloadUrl, it.fileId, it.courseType)
        // Records with no task or unreadable breakpoint info are skipped.
        task?:return@forEach
        var breakpointInfo = try {
            task.getBreakpointInfo()
        } catch (e: Exception) {
            null
        }

        breakpointInfo?:return@forEach
        val progress = breakpointInfo.progress
        val total = breakpointInfo.total
        val status = breakpointInfo.downloadStatus

        task.handleProgress(task, progress, total, 0)
        task.updateDownloadStatus(status)
        task.state = status
        //已被删除
        if (task.state == HXDownloadStatus.DELETE) {
            return@forEach
        }
        //进度已满，标记为完成
        if (progress >= total) {
            task.updateDownloadStatus(HXDownloadStatus.DONE)
            task.state = HXDownloadStatus.DONE
        }
        it.task = task
        DownloadEngine.createFolder(it)
        DownloadEngine.save2All(it)
        DownloadEngine.relateWithInfoAndTask(it)
        when (task.state) {
            HXDownloadStatus.DONE -> {
                DownloadEngine.notifyDone(it.task)
                DownloadEngine.notifyStatus(it.task)
            }
            else -> {
                DownloadEngine.save2Downloading(it)
                DownloadEngine.mCachingTaskKeyMap[task.taskId] = task
                DownloadEngine.downloadQueue.addSync(task)
            }
        }
        DownloadEngine.mAllTaskKeyMap[task.taskId] = task
    }
    // Runs once after the loop, so the size covers all restored records.
    DownloadEngine.refreshCachingSize()
}
