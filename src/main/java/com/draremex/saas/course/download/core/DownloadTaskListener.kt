/*
 * Forwards task state changes to the engine: the listed states, including LOADING, only trigger
 * notifyStatus, while DONE first calls notifyDone with true and then notifyStatus; any other state
 * is ignored.
 */
package com.draremex.saas.course.download.core

import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener

class DownloadTaskListener : HXDownloadTaskListener{
    override fun onTaskChanged(task: HXDownloadTask) {
        when (task.state) {
            HXDownloadStatus.INIT,//初始状态
            HXDownloadStatus.START,//开始下载
            HXDownloadStatus.WAITING,//开始等待
            HXDownloadStatus.PAUSE ,//停止下载
            HXDownloadStatus.ERROR,//下载错误回调
            HXDownloadStatus.ZIP_WAIT,
            HXDownloadStatus.ZIP_ERROR-> {
                DownloadEngine.notifyStatus(task)
            }
            HXDownloadStatus.LOADING -> {//正在下载
                DownloadEngine.notifyStatus(task)
            }
            // The done handling runs before the status notice, so status observers are reached
            // after notifyDone has finished.
            HXDownloadStatus.DONE -> {//下载完成回调
                DownloadEngine.notifyDone(task, true)
                DownloadEngine.notifyStatus(task)
            }
            else -> {}
        }
    }

}
