/*
 * Click action that starts a video's download through the engine only when the storage check
 * passes for its file size.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil

class DispatchClickStartTask(private val item: DownloadVideoBean): ()->Unit {
    override fun invoke() {
        //Start
        if (DownloadExceptionUtil.ifStorageEnough(item.fileSize)) {
            DownloadEngine.startTask(item)
        }
    }
}
