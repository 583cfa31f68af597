/*
 * Runs an HTTP download through OkDownload for the current hxDownloadTask, writing each status and
 * progress change to the download DAO and passing it on to listener, unless interceptor takes the
 * event over. start() queues work on the manager's executor service. That work builds a fresh
 * DownloadTask and then takes one of three paths: it reports completion from the app's own record,
 * replays completion from OkDownload's record, or enqueues the task with the inner listener.
 * start() and stop() share startLock and a generation counter, so a stop that lands between
 * scheduling and enqueue stops the enqueue. The listener callbacks set totalLength, which later
 * progress callbacks read, and connection errors restart the download while retryCount lasts.
 */
package com.draremex.lib.download.load.http

import com.blankj.utilcode.util.LogUtils
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.logD
import com.draremex.lib.download.logE
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.core.HXDownloadExecutor
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import java.io.File
import java.net.ProtocolException
import java.net.SocketTimeoutException

/**
 * Open so that subclasses can extend it; all callback state lives in the inherited hxDownloadTask,
 * listener and interceptor.
 */
open class HXHttpDownloadExecutor : HXDownloadExecutor() {

    /**
     * Replaced by every createPipe call, so getRealTask and stop() always see the most recently
     * built OkDownload task, or null before the first queued job has run.
     */
    var downloadTask: DownloadTask? = null
    /**
     * Lazy and shared, so a single OkListener receives the callbacks of every task this executor
     * enqueues.
     */
    private val okListener by lazy { OkListener() }
    private val dao by lazy { HXDownloadManager.downloadManager.hxDownloadDao }
    /**
     * Holds 0 until infoReady stores the server-reported size, or until start reads OkDownload's
     * stored size for an already finished file; progress passes it as the total to the DAO and
     * listener.
     */
    var totalLength : Long = 0
    /**
     * Retries left for connection failures; each retry lowers it by one, and at 0 the failure is
     * reported instead.
     */
    var retryCount : Int = 5

    /**
     * Every start and stop increments startGeneration under this lock. Queued work goes ahead only
     * while its captured value is still current. Example: start makes it 1, stop makes it 2 before
     * the job runs, and the job sees 1 != 2 and returns.
     */
    private val startLock = Any()
    @Volatile
    private var startGeneration = 0

    override fun getRealTask(): DownloadTask? = downloadTask

    /**
     * Returns null when there is no hxDownloadTask, and in that case start's queued job does
     * nothing more.
     */
    private fun createPipe(): DownloadTask? {
        val hxDownloadTask = hxDownloadTask ?: return null
        val builder = DownloadTask.Builder(
            hxDownloadTask.url,
            hxDownloadTask.providedPath,
            hxDownloadTask.fileName
        )
        //设置请求头
        val requestHeaders =
            hxDownloadTask.downloadResource.getRequestHeaders()
        // A null header map means the request goes out with no extra headers.
        if (requestHeaders != null) {
            for ((key, value) in requestHeaders) {
                builder.addHeader(key, value)
            }
        }
        // Progress callbacks come at most once per 1000 ms. They are not moved to the UI thread,
        // so listener runs on OkDownload's threads. A file OkDownload already finished ends as
        // completed without being fetched again.
        downloadTask = builder.setMinIntervalMillisCallbackProcess(1000)
            .setAutoCallbackToUIThread(false)
            .setPassIfAlreadyCompleted(true) //下载完成就跳过
            .build()
        // The tag stores taskId on the OkDownload task so it can be matched back to the app's
        // task.
        downloadTask!!.tag = hxDownloadTask.taskId
        return downloadTask
    }

    /**状态流转*/
    override fun start() {
        logD("start ...")
        // Everything runs on the executor service, so start() returns before downloadTask is set.
        // A stop() issued meanwhile makes this queued work skip the enqueue.
        val generation = synchronized(startLock) { ++startGeneration }
        HXDownloadManager.downloadManager.executorService.execute {
            // Cheap early exit, taken before building anything, when a stop or another start came
            // after this job was scheduled.
            if (generation != startGeneration) return@execute
            val createPipe = createPipe()
            if(createPipe != null) {
                val hxDownloadTaskInner = hxDownloadTask!!
                val breakpointInfo = hxDownloadTaskInner.getBreakpointInfo()
                // The app's own record wins: if it says DONE and the file is still on disk,
                // completion is reported directly and OkDownload is never called.
                if (breakpointInfo != null
                    && breakpointInfo.downloadStatus === HXDownloadStatus.DONE
                    && File(breakpointInfo.path).exists()
                ) { // 已经完成
                    logD("completed by hx_download ...")
                    hxDownloadTask?.also { hxDownloadCurrent ->
                        //更新数据库
                        dao!!.increaseReferenceCount(hxDownloadCurrent.taskId)
                        logD(
                            "Update status to DONE row is " + dao!!.updateDownloadStatus(
                                HXDownloadStatus.DONE,
                                hxDownloadCurrent.taskId
                            )
                        )
                        logD("DB save path is " + hxDownloadCurrent.getLocalBreakpointInfo()?.path)
                        logD("Downloader Save path is " + createPipe.filename)
                        //回调
                        listener?.handleCompleted(hxDownloadCurrent)
                    }
                } else if (StatusUtil.isCompleted(createPipe)) {
                    logD("completed by okDownload ...")
                    // Calling taskStart and then taskEnd by hand drives the usual listener path,
                    // so interceptor checks, database writes and callbacks match those of a real
                    // download.
                    okListener!!.taskStart(createPipe)
                    //这里是由下载库获取到文件大小，获取实在的文件大小，
                    totalLength =
                        StatusUtil.getCurrentInfo(createPipe)?.totalLength ?: 0
                    // Writing totalLength as both total and progress, with speed 0, stores the row
                    // as 100 percent; when the stored info is missing both values are 0.
                    logD(
                        "Update progress and speed row is " + dao!!.updateProgressAndSpeed(
                            totalLength,
                            totalLength,
                            0,
                            hxDownloadTask?.taskId ?: ""
                        )
                    )
                    okListener!!.taskEnd(createPipe, EndCause.COMPLETED, null, SpeedCalculator())
                } else {
                    logD("loading ...")
                    // 之前未任务下载过
                    if (OkDownload.with().downloadDispatcher().isRunning(createPipe)) {
                        val sameTaskConflict =
                            OkDownload.with().downloadDispatcher().findSameTask(createPipe)
                        sameTaskConflict?.cancel()
                    }
                    // A second check, this time under the lock. stop() cancels under the same
                    // lock, so either stop wins and the enqueue is skipped, or the enqueue happens
                    // first and stop's cancel reaches this new downloadTask.
                    synchronized(startLock) {
                        if (generation == startGeneration) createPipe.enqueue(okListener)
                    }
                }
            }
        }
    }

    /**停止下载*/
    override fun stop() {
        logD( "stop ... ")
        // Incrementing the generation cancels queued start jobs. Cancelling a running task leads
        // to taskEnd with CANCELED, which records PAUSE. downloadTask is still null if no job has
        // run yet.
        synchronized(startLock) {
            startGeneration++
            downloadTask?.cancel()
        }
        logD("downloadTask is null ${downloadTask == null}")
    }


    /**
     * Turns OkDownload callbacks into DAO writes and listener calls. Each handler first offers the
     * event to interceptor, and a non-null result means the interceptor has handled it.
     */
    private inner class OkListener : DownloadListener4WithSpeed() {
        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
            //开始下载时获取真实的文件大小。保存，
            //之后就以这个为准。因为之后的进度条百分比和剩余完成度通过这个计算
            totalLength = info.totalLength
            // totalLength is stored before the interceptor check, so later progress calls use the
            // real size even when the interceptor takes this event.
            hxDownloadTask?.let {
                if(interceptor != null && interceptor?.interceptorProgress(it , info.totalOffset, info.totalLength , 0) != null) {
                    logD("HXHttpDownloadExecutor not handle it")
                    return@let
                }
                //更新进度
                val row =
                    dao!!.updateTotalAndProgress(info.totalOffset, totalLength, it.taskId)
                logD("Update row is $row")
                //回调
                listener?.handleProgress(it, info.totalOffset, info.totalLength, 0)
            }
            logD(task.url + " progress currentOffset = " + info.totalOffset + " , totalLength = " + totalLength + " , speed = 0")
        }

        /**
         * Connection and per-block callbacks are left empty; progress is tracked only for the task
         * as a whole.
         */
        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: Map<String, List<String?>>
        ) {
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: Map<String, List<String>>
        ) {
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator
        ) {
            //这回调这个方法的频率设置在setMinIntervalMillisCallbackProcess方法
            hxDownloadTask?.also {
                // The speed passed on is OkDownload's bytes-per-second reading from the
                // SpeedCalculator for this callback interval.
                if(interceptor != null && interceptor?.interceptorProgress(it , currentOffset, totalLength , taskSpeed.bytesPerSecondAndFlush) != null) {
                    logD("HXHttpDownloadExecutor not handle it")
                    return@also
                }
                logD(
                    "Update row is " + dao!!.updateProgressAndSpeed(
                        totalLength,
                        currentOffset,
                        taskSpeed.bytesPerSecondAndFlush,
                        it.taskId
                    )
                )
                //回调
                listener?.handleProgress(it, currentOffset, totalLength, taskSpeed.bytesPerSecondAndFlush)
            }
            logD(task.url + " progress currentOffset = " + currentOffset + " , totalLength = " + totalLength
                    + " , speed = " + taskSpeed.bytesPerSecondAndFlush)
        }

        override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed:
        SpeedCalculator) {
            logD(task.url + " block....")
        }

        override fun taskStart(task: DownloadTask) {
            logD(task.url + " start downloading....")
            // Resuming a task that already has a record only switches it to LOADING, in memory and
            // in the database. A first run creates the record and saves it as LOADING.
            hxDownloadTask?.also {
                if(interceptor != null && interceptor?.interceptorStart(it) != null) {
                    logD("HXHttpDownloadExecutor not handle it")
                    return@also
                }
                if (it.hasBreakpointInfo()) {
                    logD("Has download task")
                    //经过判断之前任务停止了，这里又开启了下载
                    it.getBreakpointInfo()?.downloadStatus = HXDownloadStatus.LOADING
                    //更新状态
                    dao!!.updateDownloadStatus(HXDownloadStatus.LOADING, it.taskId)
                } else {
                    logD("Create download task")
                    val hxDownloadBean = it.createBreakpoint()
                    hxDownloadBean.downloadStatus = HXDownloadStatus.LOADING
                    //保存到db
                    dao!!.saveDownload(hxDownloadBean)
                }
                // The in-memory state is set to LOADING even when the record already existed.
                it.state = HXDownloadStatus.LOADING
                listener?.handleStart(it)
            }
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            taskSpeed: SpeedCalculator
        ) {
            // All end causes are dispatched here, including the synthetic COMPLETED that start
            // sends for files OkDownload has already finished.
            hxDownloadTask?.also {
                when (cause) {
                    // CANCELED comes from stop() and from the cancel of a duplicate running task,
                    // and is recorded as PAUSE.
                    EndCause.CANCELED -> {
                        LogUtils.file("CANCELED ,,,  ")
                        if(interceptor != null && interceptor?.interceptorPause(it) != null) {
                            logE("HXHttpDownloadExecutor not handle it")
                        } else {
                            logE("Update status to pause row is " + dao!!.updateDownloadStatus(
                                HXDownloadStatus.PAUSE,
                                it.taskId
                            ))
                            listener?.handlePause(it)
                        }
                        logE("${task.url} cancel....")
                    }
                    EndCause.COMPLETED -> {
                        // interceptorCompleted returns the status to record. DONE increments the
                        // reference count and reports completion; any other status is reported as
                        // a failure with a null cause. A null result falls through to the default
                        // DONE handling.
                        interceptor?.interceptorCompleted(it)?.let { status ->
                            logD("Update status to ${status.name} row is " + dao!!.updateDownloadStatus(status, it.taskId))
                            if (status == HXDownloadStatus.DONE) {
                                dao!!.increaseReferenceCount(it.taskId)
                                listener?.handleCompleted(it)
                            } else { //失败
                                listener?.handleFailure(it, null)
                            }
                            logD("HXHttpDownloadExecutor not handle it")
                        } ?: run {
                            dao!!.increaseReferenceCount(it.taskId)
                            //更新状态
                            logD(
                                "Update status to DONE row is " + dao!!.updateDownloadStatus(
                                    HXDownloadStatus.DONE,
                                    it.taskId
                                )
                            )
                            logD("DB save path is " + it.getLocalBreakpointInfo()?.path)
                            logD("Downloader Save path is " + task.filename)
                            //通知界面
                            listener?.handleCompleted(it)
                        }
                        logE("${task.url} completed....")
                    }
                    // These four causes are handled together, but only a ProtocolException or
                    // SocketTimeoutException is retried.
                    EndCause.ERROR,
                    EndCause.FILE_BUSY,
                    EndCause.SAME_TASK_BUSY,
                    EndCause.PRE_ALLOCATE_FAILED -> {
                        LogUtils.file("ERROR ,,, ${task.url} ,,, realCause :  $realCause ,,, 重试次数$retryCount")
                        if(realCause is ProtocolException || realCause is SocketTimeoutException) {
                            //因为链接失败，重试 5 次
                            if(retryCount > 0) {
                                start()
                                retryCount--
                                logE("${task.url} error.... $realCause")
                                logE( "HXHttpDownloadExecutor 链接失败，剩余重试次数$retryCount")
                            } else {
                                if(interceptor != null && interceptor?.interceptorFailure(it,
                                        realCause) != null) {
                                    logD("HXHttpDownloadExecutor not handle it")
                                } else {
                                    //更新状态
                                    logD("Update status to ERROR row is " + dao!!.updateDownloadStatus(HXDownloadStatus.ERROR, it.taskId))
                                    //通知界面
                                    listener?.handleFailure(it, realCause)
                                }
                                logD("${task.url} error.... $realCause")
                            }
                        } else {
                            // Any other error cause fails at once: it is either handed to the
                            // interceptor or recorded as ERROR and reported with its cause.
                            if(interceptor != null && interceptor?.interceptorFailure(it,
                                    realCause) != null) {
                                logD("HXHttpDownloadExecutor not handle it")
                            } else {
                                //更新状态
                                logD("Update status to ERROR row is " + dao!!.updateDownloadStatus(HXDownloadStatus.ERROR, it.taskId))
                                //通知界面
                                listener?.handleFailure(it, realCause)
                            }
                            logD("${task.url} error.... $realCause")
                        }
                    }
                }
            }
        }
    }

}
