/*
 * Loads the lecture attached to the currently playing audio source and publishes it to observers
 * through lectureData. reqLecture either reuses the lecture already on the source or fetches the
 * course materials, keeps the first entry and writes it back onto the source. Lectures with
 * materialType 1 are downloaded as a file through a shared download queue that runs one task at a
 * time, and their content is set to the local path before posting. Other lectures are posted
 * unchanged. The queue listener is registered on first queue use and removed in onCleared only if
 * it was registered.
 */
package com.draremex.saas.media.audio.page.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.network.safeLaunch
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.bean.HXDownloadBean
import com.draremex.lib.download.load.HXDownloadQueue
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.media.audio.AudioAPI
import com.draremex.saas.media.audio.page.bean.Lecture
import com.draremex.saas.media.audio.util.AudioDataUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioActModel : BaseViewModel() {
    private var mLecture: Lecture? = null
    val lectureData: MutableLiveData<Lecture> = MutableLiveData()
    val scrollData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Rebuilt by prepareTask for each type 1 lecture; download and the listener both read it.
     */
    var hxDownloadTask: HXDownloadTask? = null

    companion object {
        @JvmStatic
        fun clearFileCache() {
            // Runs on a global IO coroutine, so the deletion is not tied to any ViewModel's
            // lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                FileUtils.deleteAllInDir(getPdfDownloadDirPath())
            }
        }

        fun getPdfDownloadDirPath(): String {
            val isSdcard = SDCardUtils.isSDCardEnableByEnvironment()
            // Picks the external cache dir when the SD card is enabled and getExternalFilesDir
            // returns non-null, otherwise the internal cache dir; both paths end with a separator.
            return if (isSdcard && Utils.getApp()
                    .getExternalFilesDir(null) != null
            ) Utils.getApp().externalCacheDir.toString() + File.separator + "audio_cache_dir" + File.separator else Utils.getApp().cacheDir
                .toString() + File.separator + "audio_cache_dir" + File.separator
        }
    }

    fun reqLecture() {
        val currentSrc = AudioDataUtil.getCurrentSrc()
        val lecture = currentSrc?.businessExtra?.lecture?.content
        val needReqDoc = currentSrc?.businessExtra?.needReqDoc == true
        // A null currentSrc makes needReqDoc false, so the else branch runs and posts a null
        // lecture.
        if (needReqDoc && lecture.isNullOrEmpty()) {
            viewModelScope.safeLaunch({
                AudioAPI
                    .instance
                    .getCourseAllMaterials(JsonObject().apply {
                        addProperty(
                            "courseId",
                            AudioDataUtil.getCurrentSrc()?.businessExtra?.courseId
                        )
                    })
            }, {
                // get(0) on an empty list throws, and the catch turns that into a null lecture.
                val lecture1 = try {
                    it.data?.get(0)
                } catch (error: Exception) {
                    null
                }
                AudioDataUtil.getCurrentSrc()?.businessExtra?.lecture = lecture1
                mLecture = lecture1
                whenSuccess(lecture1)
            }, {
                // On request failure observers receive null.
                lectureData.postValue(null)
            })
        } else {
            mLecture = AudioDataUtil.getCurrentSrc()?.businessExtra?.lecture
            whenSuccess(mLecture)
        }
    }

    private fun whenSuccess(lecture: Lecture?) {
        // A null lecture falls through to else and is posted as null; type 1 posts later from
        // download or the listener.
        when (lecture?.materialType) {
            1 -> {
                prepareTask()
                download()
            }
            2 -> {
                lectureData.postValue(lecture)
            }
            else -> {
                lectureData.postValue(lecture)
            }
        }
    }

    private fun createTask(url: String, tag: String? = "", saveFileName: String? = null, type: String? = null): HXDownloadTask {
        return HXDownloadTask(hxHttpResource(url, tag, saveFileName, type))
    }

    private fun download() {
        // Use the cached file if it is fully downloaded, otherwise (re)queue the task
        hxDownloadTask?.asyncBreakpointInfo { hxDownloadBean: HXDownloadBean? ->
            val cacheFile = hxDownloadBean != null && (hxDownloadBean.downloadStatus === HXDownloadStatus.DONE || hxDownloadBean.progress >= hxDownloadBean.total) && File(hxDownloadBean.path).exists()
            // True only when a record exists, it is DONE or its progress has reached total, and
            // the file at its path still exists.
            if (cacheFile) {
                mLecture?.content= hxDownloadTask?.getLocalBreakpointInfo()?.path
                lectureData.postValue(mLecture);
            } else {
                // A DONE record whose file is missing is dropped, so the next download starts
                // over.
                if (hxDownloadBean?.downloadStatus === HXDownloadStatus.DONE) {
                    HXDownloadTask.removeBreakpointInfoByKey(hxDownloadBean.downloadKey)
                }
                if (hxDownloadTask != null) {
                    hxDownloadTask?.let {
                        // The task state is reset to INIT before it is queued again.
                        it.state = HXDownloadStatus.INIT
                    }
                    downloadQueue.add(hxDownloadTask!!)
                }
            }
        }
    }

    /**
     * Lazy, so the queue is fetched and the listener registered only the first time download
     * queues a task.
     */
    private val downloadQueue: HXDownloadQueue by lazy {
        HXDownloadManager.downloadManager.getHXDownloadQueueByKey("audio_file")
            .apply {
            setMaxLoadingSize(1)
            addListener(this@AudioActModel.listener)
            listenerAdded = true
            }
        }

    /**
     * Lets onCleared skip downloadQueue when it was never created, since touching it would
     * register the listener.
     */
    private var listenerAdded = false

    private fun prepareTask() {
        // A missing URL becomes an empty string.
        val url = mLecture?.url ?: ""
        hxDownloadTask = createTask(url, saveFileName = mLecture?.name)
    }

    /**
     * Defaults the tag to "audio-pdf" and the type to "pdf", and saves into getPdfDownloadDirPath.
     */
    private fun hxHttpResource(url: String, tag: String?, saveFileName: String? = null, type: String? = null): HXHttpResource {
        return HXHttpResource(
            url, getPdfDownloadDirPath(), tag ?: "audio-pdf", saveFileName, type ?: "pdf")
    }

    private val listener: HXDownloadTaskListener = object : HXDownloadTaskListener {
        override fun onTaskChanged(task: HXDownloadTask) {
            // Cached and total sizes are recalculated on every state change of any task in the
            // queue.
            PDFDownloadEngine.calCachedAndTotalSize()
            when (task.state) {
                HXDownloadStatus.DONE -> {
                    mLecture?.content = hxDownloadTask?.getLocalBreakpointInfo()?.path
                    lectureData.postValue(mLecture)
                }
                // On ERROR the lecture is posted with its content left as it was.
                HXDownloadStatus.ERROR -> lectureData.postValue(mLecture)
                else -> {

                }
            }
        }
    }

    fun setCanScroll(isCanScroll: Boolean) {
        scrollData.postValue(isCanScroll)
    }

    override fun onCleared() {
        super.onCleared()
        if (listenerAdded) {
            downloadQueue.removeListener(listener)
            listenerAdded = false
        }
    }
}
