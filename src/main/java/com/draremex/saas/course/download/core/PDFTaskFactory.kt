/*
 * Creates plain HTTP download tasks for documents; the type argument picks both the cache
 * subfolder and the saved file type, defaulting to pdf.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.course.download.utils.FilePaths

class PDFTaskFactory : AbsTaskFactory() {
    companion object {
        /**
         * Each read returns a new instance.
         */
        val factory:AbsTaskFactory
            get() = PDFTaskFactory()

        /**
         * With type and tag null, files go to cacheRoot + "pdf" with saveFileType "pdf" and
         * PDFDownloadEngine.defTaskTag as tag; type "ppt" would use a "ppt" folder and file type
         * instead.
         */
        fun hxHttpResource(url: String, tag: String?, saveFileName: String? = null, type:String? = null): HXHttpResource {
            return HXHttpResource(
                url = url,
                path="${FilePaths.dirPathOfCacheRoot}${type ?: "pdf"}",
                tag=tag ?: PDFDownloadEngine.defTaskTag,
                saveFileName=saveFileName,
                saveFileType = type ?: "pdf"
            )
        }
    }

    override fun createTask(
        url: String,
        tag: String?,
        saveFileName: String?,
        type: String?
    ): HXDownloadTask {
        return HXDownloadTask(
            downloadResource = hxHttpResource(url,tag, saveFileName, type)
        )
    }
}
