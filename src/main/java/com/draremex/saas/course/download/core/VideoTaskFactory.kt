/*
 * Creates plain HTTP download tasks for course videos, saved as mp4 under the cache root's video
 * folder.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.course.download.utils.FilePaths

class VideoTaskFactory : AbsTaskFactory() {
    companion object {
        val factory:AbsTaskFactory
            get() = VideoTaskFactory()

        /**
         * The tag prefix matches the live-video factory's, so both share one naming scheme; a null
         * tag becomes "tag_video_download_task_null".
         */
        fun hxHttpResource(url: String, tag: String?, saveFileName: String? = null): HXHttpResource {
            return HXHttpResource(
                url = url,
                path="${FilePaths.dirPathOfCacheRoot}video",
                tag="tag_video_download_task_${tag}",
                saveFileName=saveFileName,
                saveFileType = "mp4")
        }
    }

    /**
     * The type argument is ignored.
     */
    override fun createTask(
        url: String,
        tag: String?,
        saveFileName: String?,
        type: String?
    ): HXDownloadTask {
        return HXDownloadTask(
            downloadResource = hxHttpResource(url,tag,saveFileName)
        )
    }
}
