/*
 * Each call returns a new MutableLiveData with no value, so state is shared only through an
 * instance the caller keeps.
 */
package com.draremex.saas.course.download.core

import androidx.lifecycle.MutableLiveData
import com.draremex.lib.download.load.HXDownloadTask

/**
 * 文件下载状态广播
 */
object DownloadStatusLiveDataFactory : () -> MutableLiveData<HXDownloadTask>{
    override fun invoke(): MutableLiveData<HXDownloadTask> {
        return MutableLiveData()
    }
}
