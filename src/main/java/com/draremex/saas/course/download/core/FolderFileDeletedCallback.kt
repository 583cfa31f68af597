/*
 * Runs after a folder's files are deleted: refreshes the caching size first, then posts the folder
 * to observers.
 */
package com.draremex.saas.course.download.core

import com.draremex.saas.course.bean.DownloadFolderEntity

internal class FolderFileDeletedCallback(private val folder: DownloadFolderEntity) : () -> Unit {

    override fun invoke() {
        DownloadEngine.refreshCachingSize()
        DownloadEngine.liveDataFolderFileDel.value = folder
    }
}
