/*
 * Holds the state of one file download handled by PDFDownloadEngine. prepareTask must run first to
 * set hxDownloadTask from url, tag, resourceName and type, because the other methods do nothing,
 * or return false, while it is null. checkPermissions refreshes the task's stored info off the
 * main thread and publishes the task through liveDataSuccess. clickBtnDownload wraps the task in a
 * PdfCacheEntity with its name, url, size and business type, then passes it to the engine.
 */
package com.draremex.saas.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RarDownloadViewModel : BaseViewModel() {

    var url: String? = ""
    var type :String = ""
    var resourceName: String? = ""
    var fileSize: Long = 0
    val liveDataSuccess = MutableLiveData<HXDownloadTask?>()
    var hxDownloadTask: HXDownloadTask? = null

    fun checkPermissions() {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                PDFDownloadEngine.readAndRefreshTaskInfo(hxDownloadTask)
            }
            // Back on the main thread, setting liveDataSuccess.value directly is allowed. The
            // breakpoint record takes the task state, or INIT when that state is null.
            PDFDownloadEngine.checkDone(hxDownloadTask?.taskId)?.apply {
                task?.getLocalBreakpointInfo()?.also {
                    it.downloadStatus = task?.state ?: HXDownloadStatus.INIT
                }
                hxDownloadTask = task
                liveDataSuccess.value = task
            }
        }
    }

    private fun download() {
        hxDownloadTask?.asyncBreakpointInfo {
            if (taskDone()) {
                liveDataSuccess.postValue(hxDownloadTask)
            } else {
                if (hxDownloadTask != null) {
                    hxDownloadTask?.state = HXDownloadStatus.INIT
                    PDFDownloadEngine.addTask(hxDownloadTask!!)
                }
            }
        }
    }

    /**
     * Returns false when there is no task or no local breakpoint info; otherwise it copies the
     * task state into that info before testing it.
     */
    fun taskDone(): Boolean {
        val bean = hxDownloadTask?.getLocalBreakpointInfo()?.apply {
            downloadStatus = hxDownloadTask?.state!!
        } ?: return false

        return bean.run {
            // A DONE status or progress reaching total counts only if the file at path exists, so
            // progress 0 with total 0 passes this test.
            if (downloadStatus == HXDownloadStatus.DONE || progress >= total) {
                if (File(path).exists()) return true
            }
            return false
        }
    }

    fun clickBtnDownload(tag: String) {
        hxDownloadTask?.also {
            val entity = PdfCacheEntity()
            entity.name = resourceName
            entity.url = url
            // Any tag other than zlTaskTag falls back to BUSINESS_TYPE_JY.
            entity.businessType = if (tag == PDFDownloadEngine.zlTaskTag) {
                PDFDownloadEngine.BUSINESS_TYPE_ZL
            } else {
                PDFDownloadEngine.BUSINESS_TYPE_JY
            }
            entity.saveFileSize(fileSize)
            entity.task = it

            PDFDownloadEngine.dispatchClick(entity)
        }
    }

    fun prepareTask(tag: String) {
        hxDownloadTask = PDFDownloadEngine.findOrCreateTask(url, tag, resourceName, type)
    }
}
