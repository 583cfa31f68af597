/*
 * Builds download tasks for live replay videos, each backed by an HXCCResource so the finished
 * file goes through the unzip-and-verify step.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.download.utils.FilePaths

class LiveVideoTaskFactory : AbsTaskFactory() {

    companion object {
        /**
         * Each read returns a new instance.
         */
        val factory:AbsTaskFactory
            get() = LiveVideoTaskFactory()

        /**
         * Files go under the cache root's live_video folder; the tag gets a fixed prefix, so a
         * null tag becomes the literal suffix "null".
         */
        fun hxHttpResource(url: String, tag: String?, saveFileName: String? = null): HXCCResource {
            return HXCCResource(
                url = url,
                path="${FilePaths.dirPathOfCacheRoot}live_video",
                tag="tag_video_download_task_${tag}",
                saveFileName=saveFileName)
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
