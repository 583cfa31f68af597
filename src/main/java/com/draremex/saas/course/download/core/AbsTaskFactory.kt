/*
 * Subclasses decide how each HXDownloadTask is built from a URL and optional details.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadTask

/**
 * 描述：下载任务工厂
 * <p>
 */
abstract class AbsTaskFactory {
    /**
     * Callers may pass only url; tag then defaults to empty, the other two to null.
     */
    abstract fun createTask(
        url:String,
        tag:String?="",
        saveFileName:String?=null,
        type:String?=null
    ):HXDownloadTask
}
