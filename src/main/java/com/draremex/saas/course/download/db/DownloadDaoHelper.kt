/*
 * Sends download-record writes to the video and PDF DAOs of DownloadVideoDataBase. Each write is
 * launched on the IO dispatcher in GlobalScope, so callers return at once and never see the result
 * or any failure.
 */
package com.draremex.saas.course.download.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DownloadDaoHelper {

    fun downloadPdfDao() = DownloadVideoDataBase.instance.pdfCacheDao()

    fun downloadVideoDao() = DownloadVideoDataBase.instance.videoCacheDao()

    /**
     * Sets createTime just before the insert. Because the DAO replaces on conflict, saving an
     * existing row again resets its createTime and moves it later in queryAllByUser ordering.
     */
    fun saveInfo(item: DownloadVideoBean) {
        GlobalScope.launch(Dispatchers.IO) {
            item.createTime = System.currentTimeMillis()
            downloadVideoDao().save(item)
        }
    }

    /**
     * Writes the row id returned by the insert back onto the entity, but only after saveInfo has
     * already returned.
     */
    fun saveInfo(item: PdfCacheEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            item.createTime = System.currentTimeMillis()
            item.id = downloadPdfDao().save(item)
        }
    }

    fun upVideoDoneTime(businessId: String?, modTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            downloadVideoDao().updateDownloadModTime(businessId, modTime)
        }
    }

    fun upPdfDoneTime(name: String?, modTime: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            downloadPdfDao().updateDownloadModTime(name, modTime)
        }
    }
}
