/*
 * Single callback the queue calls whenever a task's state or progress changes.
 */
package com.draremex.lib.download.load

/**
 *    desc   : 任务状态回调
 */
interface HXDownloadTaskListener {
    fun onTaskChanged(task: HXDownloadTask)
}
