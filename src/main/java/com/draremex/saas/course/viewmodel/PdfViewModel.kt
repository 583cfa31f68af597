/*
 * Drives a PDF resource screen around one HXDownloadTask. prepareTask finds or creates that task
 * for url and resourceName. checkPermissions then either adopts a finished cached entry or falls
 * back to the task's breakpoint record. clickBtnDownload wraps the task in a PdfCacheEntity for
 * PDFDownloadEngine. Success is published as the task through liveDataSuccess. liveUpdateStatus
 * reports whether the engine still holds the task in its downloading map. download and
 * clickBtnDownload do nothing while hxDownloadTask is null, so prepareTask comes first.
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
import kotlinx.coroutines.launch

class PdfViewModel : BaseViewModel() {
    var mFileSize = 0L
    var url: String? = ""
    var hxDownloadTask: HXDownloadTask? = null
    var resourceName: String? = ""
    val liveDataSuccess = MutableLiveData<HXDownloadTask>()
    val liveUpdateStatus = MutableLiveData<Boolean>()


    /**
     * The task counts as finished when its record is DONE or its progress reached the total, and
     * its file still exists. Otherwise the task is re-queued.
     */
    private fun download() {
        hxDownloadTask?.asyncBreakpointInfo {
            if (it != null
                && (it.downloadStatus == HXDownloadStatus.DONE || it.progress >= it.total)
                && File(it.path).exists()
            ) {
                // 成功
                liveDataSuccess.postValue(hxDownloadTask)
            } else {
                // 重新下载
                if (it != null && it.downloadStatus == HXDownloadStatus.DONE) {
                    // 删除db数据
                    HXDownloadTask.removeBreakpointInfoByKey(it.downloadKey)
                }
                // A DONE record whose file is missing was deleted just above, so the task restarts
                // from INIT rather than resuming that record.
                hxDownloadTask?.let { task ->
                    task.state = HXDownloadStatus.INIT
                    PDFDownloadEngine.addTask(task)
                }
            }
        }
    }

    fun checkIfUpdateDownloadState(task: HXDownloadTask? = hxDownloadTask) {
        task?.let {
            // True while the engine still tracks this task id as downloading.
            liveUpdateStatus.value =
                PDFDownloadEngine.mDownloadingMap.containsKey(it.taskId)
        }
    }

    fun checkPermissions() {
        viewModelScope.launch {
            // 先查询新的
            var cacheBean = PDFDownloadEngine.checkDone(hxDownloadTask?.taskId)
            // No finished cache entry for this task id, so the breakpoint-record path decides
            // instead.
            if (cacheBean == null) {
                // 老的逻辑 同一个task有可能多次下载
                download()
                return@launch
            }

            // Adopts the cached task so that later clicks and status checks use it.
            hxDownloadTask = cacheBean.task
            liveDataSuccess.value = cacheBean.task
            checkIfUpdateDownloadState(cacheBean.task)
        }
    }

    fun clickBtnDownload(tag: String) {
        hxDownloadTask?.let {
            val bean = PdfCacheEntity().apply {
                name = resourceName
                this.url = this@PdfViewModel.url
                saveFileSize(mFileSize)
                // Any tag other than zlTaskTag is filed as BUSINESS_TYPE_JY.
                businessType = if (tag == PDFDownloadEngine.zlTaskTag) PDFDownloadEngine.BUSINESS_TYPE_ZL else PDFDownloadEngine.BUSINESS_TYPE_JY
                task = it
            }

            PDFDownloadEngine.dispatchClick(bean)
        }
    }

    fun prepareTask(tag: String) {
        this.hxDownloadTask = PDFDownloadEngine.findOrCreateTask(url, tag, resourceName)
    }
}
