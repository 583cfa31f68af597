/*
 * Adapts a pluggable download library to the manager's database and listener. start and stop hand
 * the current hxDownloadTask to proxy, together with this executor as its listener. The proxy's
 * callbacks then land in the handle methods, which record the new status or progress in the DAO
 * and then forward the event to listener. Any callback that arrives on the main thread is
 * re-posted to the manager's executorService, so DAO writes and listener calls happen off the main
 * thread.
 */
package com.draremex.lib.download.load.core

import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.logD
import com.draremex.lib.download.dao.HXDownloadDao
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask

class HXProxyDownloadExecutor(var proxy: HXProxyDownloadExecutorImpl) : HXDownloadExecutor(), HXDownloadListener {
    //数据库
    private val dao: HXDownloadDao by lazy {
        // Resolved on first use, so HXDownloadManager.downloadManager must be set up before the
        // first callback that writes to the DAO.
        HXDownloadManager.downloadManager.hxDownloadDao
    }

    /**
     * 代理接口，用于不同下载库实现下载的开始于停止，实现代理模式
     */
    interface HXProxyDownloadExecutorImpl {
        fun start( task: HXDownloadTask,listener: HXDownloadListener)
        fun stop(task: HXDownloadTask,listener: HXDownloadListener)
    }

    override fun start() {
        // Does nothing while hxDownloadTask is null, so it must be assigned before start or stop
        // is called.
        hxDownloadTask?.apply {
            logD("start ...")
            proxy.start(this,this@HXProxyDownloadExecutor)
        }
    }

    override fun stop() {
        hxDownloadTask?.apply {
            logD("stop ...")
            proxy.stop(this,this@HXProxyDownloadExecutor)
        }
    }

    override fun handleCompleted(task: HXDownloadTask) {
        logD("handleCompleted  " + task.url + " ...")
        // Re-invokes this same method on a background thread, where isMainThread is false, so the
        // else branch runs there instead.
        if (isMainThread()) {
            //切到后台
            HXDownloadManager.downloadManager.executorService.execute { handleCompleted(task) }
        } else {
            dao.updateDownloadStatus(HXDownloadStatus.DONE,task.taskId)

            listener?.apply { this.handleCompleted(task) }
        }
    }

    override fun handleFailure(task: HXDownloadTask, e: Throwable?) {
        logD("handleFailure " + task.url + " ...")
        if (isMainThread()) {
            //切到后台
            HXDownloadManager.downloadManager.executorService.execute { handleFailure(task, e) }
        } else {
            dao.updateDownloadStatus(HXDownloadStatus.ERROR,task.taskId)

            listener?.apply { this.handleFailure(task, e) }
        }
    }

    override fun handlePause(task: HXDownloadTask) {
        logD("handlePause  " + task.url + " ...")
        if (isMainThread()) {
            //切到后台
            HXDownloadManager.downloadManager.executorService.execute { handlePause(task) }
        } else {
            dao.updateDownloadStatus(HXDownloadStatus.PAUSE,task.taskId)

            listener?.apply { this.handlePause(task) }
        }
    }

    override fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long) {
        logD("handleProgress  " + task.url + " soFarBytes = " + soFarBytes + " totalBytes = " + totalBytes + " speed = " + speed + "...")
        if (isMainThread()) {
            //切到后台
            HXDownloadManager.downloadManager.executorService.execute { handleProgress(task, soFarBytes, totalBytes, speed) }
        } else {
            //数据库
            dao.updateProgressAndSpeed(totalBytes,soFarBytes,speed,task.taskId)

            listener?.apply { this.handleProgress(task, soFarBytes, totalBytes, speed) }
        }
    }

    override fun handleStart(task: HXDownloadTask) {
        logD("handleStart  " + task.url + " ...")
        if (isMainThread()) {
            //切到后台
            HXDownloadManager.downloadManager.executorService.execute { handleStart(task) }
        } else {
            //数据库
            if (task.hasBreakpointInfo()) {
                //从暂停和出错状态开始
                dao.updateDownloadStatus(HXDownloadStatus.LOADING,task.taskId)
            } else {
                //从等待开始
                dao.saveDownload(task.createBreakpoint())
            }

            // The in-memory state is set after the database write and before listener runs, so
            // handleStart listeners see LOADING.
            task.state = HXDownloadStatus.LOADING

            listener?.apply { this.handleStart(task) }
        }
    }

}
