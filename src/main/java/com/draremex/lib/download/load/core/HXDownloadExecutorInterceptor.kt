/*
 * Optional hooks, one per download event, each taking that event's data and returning a status.
 * Every default returns null, so an implementer overrides only the events it cares about.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask

interface HXDownloadExecutorInterceptor {
    fun interceptorCompleted(task: HXDownloadTask): HXDownloadStatus? {
        return null
    }

    fun interceptorFailure(task: HXDownloadTask, e: Throwable?): HXDownloadStatus? {
        return null
    }

    fun interceptorPause(task: HXDownloadTask): HXDownloadStatus? {
        return null
    }

    fun interceptorProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long): HXDownloadStatus? {
        return null
    }

    fun interceptorStart(task: HXDownloadTask): HXDownloadStatus? {
        return null
    }
}
