/*
 * Lets the download center start or pause every download through DownloadEngine and mirrors the
 * outcome into LiveData. The view observes start and pause flags, and the engine's shared
 * liveDataHasLoading records whether anything is still loading. Engine callbacks may arrive on any
 * thread, so writes to the shared LiveData first check the current looper.
 */
package com.draremex.saas.course.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.draremex.saas.core.base.utils.DownloadLog
import com.draremex.saas.course.download.core.DownloadEngine

class DownloadingCenterViewModel : BaseDownloadViewModel() {

    val liveDataPauseAll = MutableLiveData<Boolean>()
    val liveDataStart = MutableLiveData<Boolean>()

    fun checkDownloading() {
        // LiveData.value may only be set on the main thread. Off it, postValue queues the update
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DownloadEngine.liveDataHasLoading.value = DownloadEngine.hasLoadingTask()
        } else {
            DownloadEngine.liveDataHasLoading.postValue(DownloadEngine.hasLoadingTask())
        }
    }

    /**
     * 通知view层
     */
    fun notifyAllStarted() {
        // Sets value directly, so this must be called on the main thread.
        liveDataStart.value = true
        setHasLoading(true)
    }

    fun pauseAll() {
        DownloadEngine.pauseAll {
            DownloadLog.log("pauseAll() stop.......")
            // Uses postValue because the thread of the pauseAll callback is not assumed.
            // setHasLoading then picks the right setter itself.
            liveDataPauseAll.postValue(true)
            setHasLoading(false)
        }
    }

    fun setHasLoading(hasLoading: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            DownloadEngine.liveDataHasLoading.value = hasLoading
        } else {
            DownloadEngine.liveDataHasLoading.postValue(hasLoading)
        }
    }

    fun startAll() {
        DownloadEngine.startAll {
            notifyAllStarted()
        }
    }

}
