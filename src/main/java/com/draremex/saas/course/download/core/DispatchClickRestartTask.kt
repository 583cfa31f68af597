/*
 * Click action that restarts a video's task and adds the video back to the engine, only when the
 * storage check passes for the file size; otherwise nothing happens.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil

class DispatchClickRestartTask(private val item: DownloadVideoBean): ()-> Unit {
    override fun invoke() {
        //再次开始
        if (DownloadExceptionUtil.ifStorageEnough(item.fileSize)) {
            DownloadEngine.restart(item.task)
            DownloadEngine.addItem(item)
        }
    }
}
