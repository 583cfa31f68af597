/*
 * Runs a PDF lesson screen: it loads course detail from FindApi into PdfLearnViewData and manages
 * a download task for the document through PDFDownloadEngine. Call prepareTask after url and
 * resourceName are set, because checkPermissions and clickBtnDownload act on hxDownloadTask and
 * skip the download work while it is null. If PDFDownloadEngine.checkDone returns an entity,
 * checkPermissions reuses it; otherwise it checks breakpoint info and either reports success or
 * queues the task. Observers get results through liveDataSuccess, liveUpdateStatus,
 * normalStateData and pdfLearnViewDataLD, and the class also formats study seconds as clock text
 * and uploads a fixed 4-second duration record.
 */
package com.draremex.saas.sdk.findclass.doclearn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.draremex.foundation.base.BaseViewModel
import com.draremex.lib.download.bean.HXDownloadBean
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.draremex.saas.sdk.findclass.api.FindApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class PdfLearnViewModel : BaseViewModel() {

    /**
     * Set by prepareTask and replaced by the entity's task in checkPermissions; while it is null,
     * download and clickBtnDownload do nothing.
     */
    var hxDownloadTask: HXDownloadTask? = null

    var url: String? = ""

    var resourceName: String? = ""

    /**
     * Passed to saveFileSize on the cache entity that clickBtnDownload builds.
     */
    var mFileSize: Long = 0

    val liveDataSuccess: MutableLiveData<HXDownloadTask> = MutableLiveData()

    val liveUpdateStatus: MutableLiveData<Boolean> = MutableLiveData()

    var pdfLearnViewData = PdfLearnViewData()

    val normalStateData: MutableLiveData<NormalUiStateData> = MutableLiveData()
    var pdfLearnViewDataLD = MutableLiveData<PdfLearnViewData>()

    /**
     * The file counts as ready when its breakpoint record is DONE or progress has reached total,
     * and the file at its path still exists; otherwise the task is queued again.
     */
    private fun download() {
        hxDownloadTask?.asyncBreakpointInfo { hxBreakpointInfo: HXDownloadBean? ->
            if (hxBreakpointInfo != null && (hxBreakpointInfo.downloadStatus == HXDownloadStatus.DONE || hxBreakpointInfo.progress >= hxBreakpointInfo.total) && File(
                    hxBreakpointInfo.path
                ).exists()
            ) {
                // postValue can be called from any thread, which suits the async breakpoint
                // callback.
                liveDataSuccess.postValue(hxDownloadTask)
            } else {
                // A DONE status can only reach this branch when the file is missing, so that stale
                // breakpoint record is removed before queuing.
                if (hxBreakpointInfo != null) {
                    if (hxBreakpointInfo.downloadStatus == HXDownloadStatus.DONE) {
                        HXDownloadTask.removeBreakpointInfoByKey(hxBreakpointInfo.downloadKey)
                    }
                }
                if (hxDownloadTask != null) {
                    // The state is reset to INIT before the task is handed to the engine.
                    hxDownloadTask?.state = HXDownloadStatus.INIT
                    PDFDownloadEngine.addTask(hxDownloadTask!!)
                }
            }
        }
    }

    /**
     * Sets liveUpdateStatus to true while the engine's mDownloadingMap holds the task id; it uses
     * value, so it must run on the main thread.
     */
    fun checkIfUpdateDownloadState(task: HXDownloadTask? = hxDownloadTask) {
        task?.apply {
            liveUpdateStatus.value = PDFDownloadEngine.mDownloadingMap.containsKey(taskId)
        }
    }

    fun checkPermissions() {
        viewModelScope.launch {
            val entity = PDFDownloadEngine.checkDone(hxDownloadTask?.taskId)
            if (entity == null) {
                download()
            } else {
                hxDownloadTask = entity.task
                liveDataSuccess.value = entity.task
                checkIfUpdateDownloadState(entity.task)
            }
        }
    }

    fun clickBtnDownload() {
        // With no task nothing happens; otherwise the name, url, size and task are packed into a
        // cache entity for the engine to handle.
        if (hxDownloadTask != null) {
            PdfCacheEntity().also { pdfCacheEntity ->
                pdfCacheEntity.name = resourceName
                pdfCacheEntity.url = url
                pdfCacheEntity.saveFileSize(mFileSize)
                pdfCacheEntity.task = hxDownloadTask
                PDFDownloadEngine.dispatchClick(pdfCacheEntity)
            }
        }

    }

    /**
     * Posts Begin, then either FinishSuccess with the mapped data or FinishFailure with the server
     * message m or a fallback text; any exception gives a generic failure.
     */
    fun getPdfCourseDetail(courseId: Long, appId: Int = 200, channel: Int = 102) {
        normalStateData.postValue(NormalUiStateData.Begin)
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>()
                map["courseId"] = courseId
                map["appId"] = appId
                map["channel"] = channel
                FindApi.api.getPdfCourseDetail(map).run {
                    if (isSuccess()) {
                        normalStateData.postValue(NormalUiStateData.FinishSuccess())
                        pdfLearnViewData = pdfDetailNetToView(data!!)
                        pdfLearnViewDataLD.postValue(pdfLearnViewData)
                    } else normalStateData.postValue(NormalUiStateData.FinishFailure(m ?: "网络异常，请重试"))
                }
            } catch (e: Exception) {
                normalStateData.postValue(NormalUiStateData.FinishFailure("网络异常"))
            }
        }
    }

    private fun pdfDetailNetToView(net: DocStudyDetailNetData) = PdfLearnViewData().apply {
        courseId = net.courseId.orZero()
        resourceId = net.resourceId.orZero()
        courseName = net.courseName ?: ""
        lastWatchPosition = net.lastWatchPosition.orZero()
        fileName = net.docCourseFileInfoResp?.fileName ?: ""
        fileSize = net.docCourseFileInfoResp?.fileSize.orZero()
        url = net.docCourseFileInfoResp?.url ?: ""
        duration = net.docCourseFileInfoResp?.duration.orZero()
        // For example, durationType 1 and duration 5 give durationSecond 300.
        durationType = net.docCourseFileInfoResp?.durationType.orZero()
        // durationType 0 means the duration is already in seconds, otherwise in minutes
        durationSecond = (if (durationType == 0) duration else duration * 60).toInt()
    }


    /**
     * True only when duration is 0 and there is no positive last watch position.
     */
    fun isOnceAndNeedCompete(): Boolean {
        return pdfLearnViewData.duration == 0L && pdfLearnViewData.lastWatchPosition <= 0
    }

    /**
     * Non-positive input gives "00:00". The hour part appears only when it is nonzero, and minutes
     * and seconds are padded to two digits: 3725 gives "01:02:05", 3605 gives "01:00:05", 59 gives
     * "00:59".
     */
    fun mergeLearnTime(second: Int): String {
        if (second <= 0) return "00:00"
        var sb = StringBuilder()
        var hour = empty
        var minute = empty
        var secondCom = empty
        var h = 0
        var m = 0
        // Starts as the seconds left within the current hour, then split into minutes and seconds
        // below.
        var s = second % (60 * 60)

        if (second >= 60 * 60) {
            // 时
            h = second / (60 * 60)
            val lastMin = s
            if (lastMin != 0) {
                // 分
                if (lastMin >= 60) {
                    m = lastMin / 60

                    s = s % 60
                    if (s == 0) {
                        s = 0
                    }
                }
            } else {
                s = 0
            }
        } else {
            m = second / 60
            s = second % 60
            if (s == 0) {
                s = 0
            }
        }

        sb = sb.apply {
            append(
                if (h == 0 ) "" else if (h < 10) "0$h:" else "$h:"
            )

            append(
                if (m == 0) "00:" else if (m < 10) "0$m:" else "$m:"
            )
            append(
                if (s == 0) "00" else if (s < 10) "0$s" else "$s"
            )
        }


        return sb.toString()
    }

    fun onceUp(bean: DurationRecordBean) {
        // GlobalScope keeps this running after the ViewModel is cleared. The bean is stamped as
        // positions 0 to 4, starting now and ending 4000 ms later, marked as waiting for upload,
        // saved, and then uploaded.
        GlobalScope.launch {
            bean.apply {
                sp = 0
                ep = 4
                st = System.currentTimeMillis()
                et = st!! + 4000
                syncStatus = DurationRecordBean.UPLOAD_WATING

                DurationManager.instance.saveRecord(this)
                DurationManager.instance.uploadRecord()
            }

        }
    }

    /**
     * url and resourceName must already be set, since they are passed to findOrCreateTask.
     */
    fun prepareTask() {
        hxDownloadTask = PDFDownloadEngine.findOrCreateTask(url, resourceName = resourceName)
    }

}
