/*
 * Holds the state for a cache management screen: edit-mode flags for the video and PDF lists, the
 * sorted folder and PDF lists, and formatted cache and free-space figures, all exposed as
 * MutableLiveData. Each list load runs an engine sort on Dispatchers.IO inside viewModelScope,
 * then assigns the result with .value once withContext returns to the launching dispatcher. The
 * size figures are computed on the caller's thread and set with .value, so callers must be on the
 * main thread. The notify methods refresh the sizes before publishing the download task, so status
 * observers see updated sizes.
 */
package com.draremex.saas.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.course.bean.DownloadFolderEntity
import com.draremex.saas.course.download.core.DownloadEngine
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.draremex.saas.course.download.utils.SizeCalHelper
import com.draremex.saas.course.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 缓存管理
 */
class DownloadCenterViewModel : BaseViewModel() {

    /**
     * editing video files
     */
    private val videoEditStatus = MutableLiveData<Boolean>()
    /**
     * Written only by markVideoEdit; the toggle methods neither read nor change it, so it stays
     * apart from videoEditStatus.
     */
    private val videoEditDone = MutableLiveData<Boolean>()

    /**
     * editing PDF files
     */
    private val pdfEditStatus = MutableLiveData<Boolean>()
    private val pdfEditDone = MutableLiveData<Boolean>()

    /**
     * data to recycler
     */
    private val mFolderData = MutableLiveData<List<DownloadFolderEntity>>()
    private val mCoursePDFDownloadData = MutableLiveData<List<PdfCacheEntity>>()
    private val mZLPDFDownloadData = MutableLiveData<List<PdfCacheEntity>>()

    /**
     * video is caching: need Count,cached size,rest size
     */
    private val liveDataVideoCachedSize = MutableLiveData<Triple<Boolean, Int, Pair<String, String>>>()

    /**
     * folder item tips : video size + pdf size
     */
    private val liveDataAllCachedSize = MutableLiveData<Pair<String?, String?>>()


    /**
     * video cache status
     */
    private val liveDataVideoStatus: MutableLiveData<HXDownloadTask> = MutableLiveData()

    /**
     * pdf cache status
     */
    private val liveDataPdfStatus: MutableLiveData<HXDownloadTask> = MutableLiveData()


    fun changeVideoEdit() {
        // An unset value counts as false, so the first call sets true and each later call flips
        // it.
        videoEditStatus.value = !isVideoEdit()
    }

    fun markVideoEdit(isEditable: Boolean) {
        videoEditDone.value = isEditable
    }


    fun changePDFEdit() {
        pdfEditStatus.value = !isPDFEdit()
    }

    fun getVideoEditStatus() = videoEditStatus

    fun getPdfEditStatus() = pdfEditStatus

    fun getVideoEditDone() = videoEditDone

    fun getPdfEditDone() = pdfEditDone

    fun isVideoEdit() = videoEditStatus.value ?: false

    fun isPDFEdit() = pdfEditStatus.value ?: false

    /**
     * Overload that sets the flag directly rather than toggling it.
     */
    fun changeVideoEdit(isEditable: Boolean) {
        videoEditStatus.value = isEditable
    }

    fun changePDFEdit(isEditable: Boolean) {
        pdfEditStatus.value = isEditable
    }

    fun markPDFEdit(isEditable: Boolean) {
        pdfEditDone.value = isEditable
    }

    fun getMFolderData(): MutableLiveData<List<DownloadFolderEntity>> = mFolderData
    fun getMCoursePDFDownloadData(): MutableLiveData<List<PdfCacheEntity>> = mCoursePDFDownloadData
    fun getMZLPDFDownloadData(): MutableLiveData<List<PdfCacheEntity>> = mZLPDFDownloadData


    /**
     * 文件夹列表，排序
     */
    fun reqFolderList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                DownloadEngine.sortFolders()
            }
            // toList turns whatever collection sortFolders returns into the List type the LiveData
            // holds.
            mFolderData.value = result.toList()
        }
    }

    /**
     * 课程讲义列表 - 内部排序
     */
    fun reqCoursePDFDownloadList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                PDFDownloadEngine.sortCourseJYDownloaded()
            }
            mCoursePDFDownloadData.value = result
        }
    }

    /**
     * ZL讲义列表 - 内部排序
     */
    fun reqZLPDFDownloadList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                PDFDownloadEngine.sortZLDownloaded()
            }
            mZLPDFDownloadData.value = result
        }
    }

    /**
     * 计算PDF
     */
    fun calPdfSize() {
        // Only calVideo is turned off; calPdf keeps its default of true.
        calALLCachedSize(calVideo = false)
    }

    /**
     * 计算视频
     */
    fun calVideoSize() {
        calALLCachedSize(calPdf = false)
    }

    /**
     * 计算可用空间以及缓存大小
     */
    fun calALLCachedSize(calVideo: Boolean = true, calPdf: Boolean = true) {
        // Runs synchronously on the calling thread, not on Dispatchers.IO like the list loads.
        liveDataAllCachedSize.value = SizeCalHelper.calAllCachedRemain(calVideo, calPdf)
    }

    fun calVideoCachedSize() {
        //是否缓存中， 正在缓存的视频个数，已缓存， 剩余空间
        val pdfCount = DownloadEngine.cachingCount.get()
        val isCaching = pdfCount > 0
        val vCached = StringUtils.formatFileSize(DownloadEngine.sizeCaching.get())
        val vRemain = StringUtils.formatFileSize(DownloadEngine.sizeRestTotal.get())

        // Layout: first is the caching flag, second is the count, third pairs the formatted
        // sizeCaching and sizeRestTotal strings.
        val triple = Triple(isCaching, pdfCount, Pair<String, String>(vCached, vRemain))
        liveDataVideoCachedSize.value = triple
    }

    fun getLiveDataAllCachedSize() = liveDataAllCachedSize

    fun getLiveDataVideoCachedSize() = liveDataVideoCachedSize

    fun getLiveDataVideoStatus() = liveDataVideoStatus

    fun getLiveDataPdfStatus() = liveDataPdfStatus

    fun notifyVideoStatus(task: HXDownloadTask) {
        // The sizes are refreshed before the task is assigned, so an observer reacting to the task
        // can read the new figures.
        calVideoSize()
        calVideoCachedSize()
        getLiveDataVideoStatus().value = task
    }

    fun notifyPdfStatus(task: HXDownloadTask) {
        // Unlike the video path, this leaves liveDataVideoCachedSize untouched.
        calPdfSize()
        getLiveDataPdfStatus().value = task
    }


}
