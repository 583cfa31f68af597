/*
 * Wraps an HXDownloadResource as one download: on first use it builds an executor from the
 * resource, and it registers itself as that executor's listener. Each executor callback first
 * loads the database bean if it is not cached yet. It then updates the in-memory status and
 * progress and forwards the event to the user listener, either posted to the manager's callback
 * handler or called directly. The companion holds static helpers that query or change the DAO by
 * download key; the synchronous ones throw on the main thread, and the async ones run on the
 * manager's executor service. The cached bean is shared between threads: it is loaded under
 * double-checked locking, and the progress fields are volatile.
 */
package com.draremex.lib.download.load

import android.os.Looper
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.bean.HXDownloadBean
import com.draremex.lib.download.load.core.HXDownloadExecutor
import com.draremex.lib.download.load.core.HXDownloadListener
import com.draremex.lib.download.load.core.HXDownloadResource
import com.draremex.lib.download.load.core.IdentifiedTask
import com.liulishuo.okdownload.DownloadTask

/**
 * 下载任务
 *
 */
class HXDownloadTask internal constructor(var downloadResource: HXDownloadResource) :
    IdentifiedTask, Comparable<HXDownloadTask>, HXDownloadListener {


    /**
     * Static helpers keyed by download key, usable without a task instance.
     */
    companion object {

        @JvmStatic
        fun asyncBreakpointInfos(downloadKeys: List<String>, callback: (List<HXDownloadBean>) -> Unit) {
            // The callback runs on the executor-service thread, not the main thread, so callers
            // must switch threads themselves before touching UI.
            HXDownloadManager.downloadManager.executorService.execute {
                callback(
                    HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadListByKeys(downloadKeys.toTypedArray())
                )
            }
        }

        /**
         * 暂停所有任务
         */
        fun asyncPauseAllTask() {
            // Fire-and-forget: nothing tells the caller when the DAO update has finished.
            HXDownloadManager.downloadManager.executorService.execute {
                HXDownloadManager.downloadManager.hxDownloadDao.pauseAll()
            }
        }

        /**
         * Throws only when the current thread's Looper is the main one; a background thread
         * without a Looper gets null from myLooper and passes.
         */
        private fun checkThreadSafe() {
            if (Looper.myLooper() == Looper.getMainLooper())
                throw IllegalAccessException("Cannot be called in a UI thread")
        }

        /**
         * 获取已经下载完成的下载key
         * @param downloadKeys 下载key
         * @return
         */
        @JvmStatic
        fun getBreakpointDownloadedKeys(downloadKeys: List<String>): List<String>? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadedKeys(downloadKeys.toTypedArray())
        }

        @JvmStatic
        fun getBreakpointInfo(downloadKey: String): HXDownloadBean? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(downloadKey)
        }

        /**
         * 获取任务状态
         *
         * @param downloadKey 下载key
         * @return 任务状态，没有该key的任务时为null
         */
        @JvmStatic
        fun getBreakpointInfoStatus(downloadKey: String): HXDownloadStatus? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getTaskStatus(downloadKey)
        }


        @JvmStatic
        fun getBreakpointInfos(downloadKeys: List<String>): List<HXDownloadBean>? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadListByKeys(downloadKeys.toTypedArray())
        }

        /**
         * 获取已经下载完成的下载
         * @param downloadKeys 下载key
         * @return
         */
        @JvmStatic
        fun getDownloadedBreakpointInfos(downloadKeys: List<String>): List<HXDownloadBean>? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadedBeans(downloadKeys.toTypedArray())
        }

        /**
         * 根据 组key 获取已经下载完成的文件大小
         * @param groupKey 组key
         * @return
         */
        @JvmStatic
        fun getDownloadedFileSizeByGroup(groupKey: String): Long {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getDownloadedTotalSizeByGroupKey(groupKey)
        }

        /**
         * 获取下载中的任务信息
         * @param downloadKeys 下载key
         * @return
         */
        @JvmStatic
        fun getDownloadingBreakpointInfos(downloadKeys: List<String>): List<HXDownloadBean>? {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadingListByKeys(downloadKeys.toTypedArray())
        }

        /**
         * 根据 组key 获取正在下载的文件大小
         * @param groupKey 组key
         * @return
         */
        fun getDownloadingFileSizeByGroup(groupKey: String): Long {
            checkThreadSafe()
            return HXDownloadManager.downloadManager.hxDownloadDao.getDownloadingTotalSizeByGroupKey(groupKey)
        }

        @JvmStatic
        fun removeBreakpointInfoByKey(downloadKey: String): Int {
            checkThreadSafe()
            val bean = HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(downloadKey)
            val removeNum = if (bean == null) 0 else {
                if (bean.referenceCount > 1) {
                    HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(
                        bean.referenceCount - 1, downloadKey
                    )
                    0
                } else {
                    HXDownloadManager.downloadManager.hxDownloadDao.deleteByDownloadKey(downloadKey)
                    1
                }
            }
            return removeNum


        }


        /**
         * Cancels a batch of okdownload tasks directly; there is no thread check and no database
         * change.
         */
        fun stop(tasks: Array<DownloadTask>) {
            DownloadTask.cancel(tasks)
        }


        /**
         * 更新任务状态
         * @param downloadKeys
         */
        @JvmStatic
        fun updateBreakpointStatus(downloadKeys: List<String>, status: HXDownloadStatus) {
            checkThreadSafe()
            HXDownloadManager.downloadManager.hxDownloadDao.updateDownloadStatusWithExclude(
                status,
                downloadKeys.toTypedArray()
            )
        }


    }


    /**
     * 进度监听器
     */
    var listener: HXDownloadListener? = null

    /**
     * Built on first access, with its back-reference set to this task before it is returned, so
     * the executor's first use already sees its owner.
     */
    private val executor: HXDownloadExecutor? by lazy {
        downloadResource.createExecutor().apply {
            this.hxDownloadTask = this@HXDownloadTask
        }
    }

    /**
     * 下载优先级
     */
    private var priority = 0

    /**
     * 数据库实体
     */
    @Volatile
    private var breakpointInfo: HXDownloadBean? = null

    /**
     * 已下载大小
     */
    @Volatile
    var soFarBytes: Long = 0L
        private set

    /**
     * 网速
     */
    @Volatile
    var speed: Long = 0L
        private set

    /**
     * 文件总大小
     */
    @Volatile
    var totalBytes: Long = 0L
        private set

    /**
     * 下载状态
     */
    var state = HXDownloadStatus.INIT
    /**
     * 是否主线程通知进度
     * 默认是主线程
     */
    var isUIThreadCallBack = true

    /**
     * Read only by compareTo.
     */
    fun setPriority(p: Int) {
        priority = p
    }

    /**
     * Replaces the cached bean even when the lookup returns null; the other fields change only
     * when a bean was found.
     */
    override fun asyncBreakpointInfo(callback: (HXDownloadBean?) -> Unit) {
        HXDownloadManager.downloadManager.executorService.execute {
            breakpointInfo = HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(taskId)
            // The elvis operator keeps the current value when no row exists, e.g. a fresh task
            // stays INIT.
            state = breakpointInfo?.downloadStatus ?: state
            soFarBytes = breakpointInfo?.progress ?: soFarBytes
            totalBytes = breakpointInfo?.total ?: totalBytes
            callback(breakpointInfo)
        }
    }

    /**
     * Builds an unsaved bean. The path joins the cache path and the cache name, while the bean's
     * fileName holds the resource's real name, so the two can differ.
     */
    override fun createBreakpoint(): HXDownloadBean {
        return HXDownloadBean().apply {
            downloadKey = taskId
            resource = url
            path = "$providedPath/${this@HXDownloadTask.fileName}"
            fileName = downloadResource.getFileRealName()
            fileType = downloadResource.getFileType()
            total = downloadResource.getFileSize()
        }
    }

    /**
     * Two tasks are equal when they are the same instance or share a taskId.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && other is HXDownloadTask
                && (super.equals(other) || other.taskId == taskId)
    }

    /**
     * Hashes on taskId, the same key equals compares, so equal tasks land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return taskId.hashCode()
    }

    /**
     * Double-checked lazy load: the volatile field allows the unlocked first check. If no row
     * exists, the field stays null and every call queries the database again.
     */
    override fun getBreakpointInfo(): HXDownloadBean? {
        checkThreadSafe()
        if (breakpointInfo == null) {
            synchronized(this) {
                if (breakpointInfo == null) {
                    breakpointInfo =
                        HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(taskId)
                }
            }
        }
        return breakpointInfo
    }

    override val fileName: String get() {
        return downloadResource.getCacheName();
    }

    /**
     * Reads only the cache, so it does no database work and has no main-thread check.
     */
    override fun getLocalBreakpointInfo(): HXDownloadBean? {
        return breakpointInfo
    }

    override val providedPath: String get() {
        return downloadResource.getCachePath();
    }

    /**
     * Returns null when the executor is null.
     */
    fun getRealTask(): DownloadTask? {
        return executor?.getRealTask()
    }

    /**
     * Recomputed from the resource on every access rather than stored.
     */
    override val taskId: String get() {
        return downloadResource.createResourceId();
    }

    override val url: String get() {
        return downloadResource.getResourceUrl();
    }

    /**
     * With no cached bean, this counts rows instead of loading the bean, so the cache stays empty.
     * The final check inside the lock is true only if another thread filled the cache meanwhile.
     */
    override fun hasBreakpointInfo(): Boolean {
        checkThreadSafe();
        if (breakpointInfo == null) {
            synchronized(this) {
                if (breakpointInfo == null)
                    return HXDownloadManager.downloadManager.hxDownloadDao.countByDownloadKey(taskId) > 0
            }
            return breakpointInfo != null
        }
        return breakpointInfo != null;
    }

    override fun hasLocalBreakpointInfo(): Boolean {
        return breakpointInfo != null;
    }


    /**
     * Like every handle method, this goes through checkBreakpoint, which throws on the main
     * thread, so the executor must deliver callbacks on a background thread. Loading the bean
     * first lets the DONE status land on it. updateTaskStatus changes only memory, not the
     * database.
     */
    override fun handleCompleted(task: HXDownloadTask) {
        checkBreakpoint();
        this.updateTaskStatus(HXDownloadStatus.DONE);
        // When true, the user listener is posted to callbackDispatcherHandler and runs after this
        // method returns; otherwise it runs synchronously on the executor's thread.
        if (isUIThreadCallBack) {
            HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                listener?.handleCompleted(task);
            };
        } else {
            listener?.handleCompleted(task);
        }
    }

    override fun handleFailure(task: HXDownloadTask, e: Throwable?) {
        checkBreakpoint();
        this.updateTaskStatus(HXDownloadStatus.ERROR);
        if (isUIThreadCallBack) {
            HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                listener?.handleFailure(task, e);
            };
        } else {
            listener?.handleFailure(task, e);
        }
    }

    override fun handlePause(task: HXDownloadTask) {
        // The bean is loaded before the status is set, so a bean fetched here also gets the
        // new status.
        checkBreakpoint();
        this.updateTaskStatus(HXDownloadStatus.PAUSE);
        if (isUIThreadCallBack) {
            HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                listener?.handlePause(task);
            };
        } else {
            listener?.handlePause(task);
        }
    }

    /**
     * The user listener receives the callback's own arguments, not the stored fields, so a later
     * update cannot change the values it sees.
     */
    override fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long) {
        checkBreakpoint();
        this.updateTaskStatus(HXDownloadStatus.LOADING);
        this.updateProgress(soFarBytes, totalBytes, speed);
        if (isUIThreadCallBack) {
            HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                listener?.handleProgress(task, soFarBytes, totalBytes, speed);
            };
        } else {
            listener?.handleProgress(task, soFarBytes, totalBytes, speed);
        }

    }

    override fun handleStart(task: HXDownloadTask) {
        checkBreakpoint();
        this.updateTaskStatus(HXDownloadStatus.LOADING);

        if (isUIThreadCallBack) {
            HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                listener?.handleStart(task);
            };
        } else {
            listener?.handleStart(task);
        }
    }


    /**
     * Delegates to getBreakpointInfo, so the main-thread check and the lazy database load apply
     * here too.
     */
    private fun checkBreakpoint() {
        if (breakpointInfo == null) {
            getBreakpointInfo();
        }
    }

    /**
     * 删除数据库数据和文件
     */
    fun remove() {
        // Same reference rule as removeBreakpointInfoByKey. The file at the bean's stored path is
        // deleted only when the last reference goes. If no row exists, neither state nor listener
        // changes.
        checkThreadSafe()
        val bean = HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(taskId)
        if (bean != null) {
            if (bean.referenceCount > 1) {
                HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(
                    bean.referenceCount - 1, taskId
                )
            } else {
                HXDownloadManager.downloadManager.hxDownloadDao.deleteByDownloadKey(taskId)
                val path = bean.path
                downloadResource.removeCacheFile(path)
            }
            //删除之后回调数据
            this.state = HXDownloadStatus.DELETE
            if (isUIThreadCallBack) {
                HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                    this.listener?.handleCompleted(this)
                };
            } else {
                this.listener?.handleCompleted(this)
            }
        }
    }

    /**
     * Ignores the reference count: a row with count 3 is still deleted together with its file.
     */
    fun removeAnyway() {
        checkThreadSafe()
        val bean = HXDownloadManager.downloadManager.hxDownloadDao.getHXDownloadBeanByKey(taskId)
        if (bean != null) {
            // Sets the count to zero before deleting the row.
            HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(0, taskId)
            HXDownloadManager.downloadManager.hxDownloadDao.deleteByDownloadKey(taskId)
            downloadResource.removeCacheFile(bean.path)

            //删除之后回调数据
            this.state = HXDownloadStatus.DELETE
            if (isUIThreadCallBack) {
                HXDownloadManager.downloadManager.callbackDispatcherHandler.post {
                    this.listener?.handleCompleted(this)
                }
            } else {
                this.listener?.handleCompleted(this)
            }
        }
    }

    /**
     * 在后台线程删除数据库数据和文件
     */
    fun removeSafe() {
        // Runs remove() off the main thread so its thread check passes; callbacks follow
        // isUIThreadCallBack as usual.
        HXDownloadManager.downloadManager.executorService.execute {
            remove()
        }
    }

    fun start() {
        this.start(null);
    }

    /**
     * A null listener keeps any listener set earlier. State becomes LOADING before the executor
     * starts. Setting the executor's listener to this routes every event through the handle
     * methods, which keep the bean and fields in step.
     */
    fun start(listener: HXDownloadListener?) {
        this.state = HXDownloadStatus.LOADING;
        if (listener != null) {
            this.listener = listener;
        }
        this.executor?.listener = this
        this.executor?.start()
    }

    fun stop() {
        executor?.stop()
    }

    /**
     * 更新下载地址
     * @param path 下载地址
     */
    fun updateDownloadPath(path: String) {
        // Writes the database first, then patches the cached bean under the same lock that
        // getBreakpointInfo uses. If nothing is cached yet, the next load reads the new path.
        checkThreadSafe();
        HXDownloadManager.downloadManager.hxDownloadDao.updateDownloadPath(path, taskId);
        synchronized(this) {
            breakpointInfo?.path = path
        }
    }

    /**
     * 更新任务状态
     * @param status 任务状态
     */
    fun updateDownloadStatus(status: HXDownloadStatus) {
        // Changes the database row only; neither state nor the cached bean changes.
        checkThreadSafe();
        HXDownloadManager.downloadManager.hxDownloadDao.updateDownloadStatus(status, taskId)
    }


    /**
     * Synchronized on this, the same monitor as the lazy load, so the fields and the cached bean
     * change together.
     */
    @Synchronized
    internal fun updateProgress(soFar: Long, totalFar: Long, speed: Long) {
        soFarBytes = soFar
        totalBytes = totalFar
        this.speed = speed
        breakpointInfo?.progress = soFar
        breakpointInfo?.total = totalFar
        breakpointInfo?.speed = speed
    }

    @Synchronized
    internal fun updateTaskStatus(status: HXDownloadStatus) {
        state = status
        breakpointInfo?.downloadStatus = status
    }

    /**
     * Ascending by priority: for priorities 5 and 2 the result is 3, so the first task sorts after
     * the second.
     */
    override fun compareTo(other: HXDownloadTask): Int {
        return priority - other.priority
    }


}
