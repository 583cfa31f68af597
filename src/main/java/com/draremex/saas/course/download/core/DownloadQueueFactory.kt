/*
 * Fetches the course media queue from the download manager by its fixed key and sets its maximum
 * loading size to 3 on every call.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadQueue

object DownloadQueueFactory : () -> HXDownloadQueue {
    override fun invoke(): HXDownloadQueue {
        return HXDownloadManager.downloadManager.getHXDownloadQueueByKey(
                "KEY_COURSE_MEDIA_CACHE"
        ).apply { setMaxLoadingSize(3) }
    }
}
