/*
 * Schedules download tasks: they enter a FIFO waiting queue, and continueNext moves them into the
 * running list and starts them until maxLoadingSize tasks are running. Add, pause and remove run
 * on the manager's executor under a ReentrantLock, while continueNext and the task callbacks
 * synchronize on the queue object itself, so freeing a slot and refilling it happen as one step.
 * Each started task reports back through the HXDownloadListener callbacks, which free its slot and
 * start the next waiting task. State changes are pushed to registered HXDownloadTaskListener
 * objects, and breakpoint status is saved through the DAO, in batches when many tasks change at
 * once.
 */
package com.draremex.lib.download.load

import android.os.Handler
import android.os.Looper
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.logD
import com.draremex.lib.download.dao.HXDownloadDao
import com.draremex.lib.download.load.core.HXDownloadListener
import com.liulishuo.okdownload.DownloadTask
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 *    desc   : 下载任务队列。内部维护了等待队列(waitingQueue)和执行列表(loadingList)，
 * 执行列表未满时从等待队列中取出任务并启动；执行中的任务完成、失败或暂停时继续执行下一个任务。
 */
open class HXDownloadQueue : HXDownloadListener {

    /**
     * Used only to run the callers' completion callbacks on the main thread; listener
     * notifications are not posted through it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Serializes add, pause, remove and max-size changes against each other; it is separate from
     * the object monitor used by continueNext and the callbacks, and code holding it may also take
     * that monitor.
     */
    private val lock = ReentrantLock()
    /**
     * Tasks waiting for a free slot, started in the order they were offered.
     */
    private val waitingQueue = ConcurrentLinkedQueue<HXDownloadTask>()
    /**
     * Tasks that have been started; its size is compared with maxLoadingSize to decide whether
     * another task may start.
     */
    private val loadingList = CopyOnWriteArrayList<HXDownloadTask>()
    //最大下载线程数(默认是1)
    @Volatile
    private var maxLoadingSize = 1
    //数据库更新的最大任务数
    private val maxUpdateDbSize = 20

    /**
     * Copy-on-write, so listeners can be added or removed while notifyListeners is iterating.
     */
    private var listeners = CopyOnWriteArrayList<HXDownloadTaskListener>()
    /**
     * Fetched from the manager singleton on first use rather than when the queue is built.
     */
    private val dao: HXDownloadDao by lazy {
        HXDownloadManager.downloadManager.hxDownloadDao
    }

    /**
     * 暂停单个任务时设置该标记位，标记期间continueNext()不会启动新的任务。
     */
    @Volatile
    var flagStopAll = AtomicBoolean()

    /**
     * 添加队列方法
     */
    fun add(task: HXDownloadTask) {
        // Runs on the executor so the database work in addSync stays off the calling thread.
        HXDownloadManager.downloadManager.executorService.execute {
            addSync(task)
        }
    }

    /**
     * 批量添加队列 (存入数据库比较耗时,导致队列等一些操作被阻塞 所以在子线程执行)
     */
    fun add(tasks: List<HXDownloadTask>, callBack: (() -> Unit)? = null) {
        HXDownloadManager.downloadManager.executorService.execute {
            // Holding the lock for the whole batch keeps single adds, pauses and removes from
            // running between these tasks.
            lock.withLock {
                val ids = ArrayList<String>()
                var task: HXDownloadTask?
                var downloadStatus: HXDownloadStatus
                for (i in tasks.indices) {
                    task = tasks[i]
                    //不管任务初始化?暂停?错误状态 统一置为等待
                    downloadStatus = task.state
                    // Only INIT, PAUSE and ERROR are reset; a task in any other state except DONE
                    // is queued again with its state unchanged, and DONE tasks are skipped.
                    when (downloadStatus) {
                        HXDownloadStatus.INIT,
                        HXDownloadStatus.PAUSE,
                        HXDownloadStatus.ERROR -> {
                            downloadStatus = HXDownloadStatus.WAITING
                            task.state = downloadStatus
                        }
                        HXDownloadStatus.DONE -> continue
                        else -> {
                        }
                    }
                    // A task with no saved breakpoint gets a fresh row written at once; tasks that
                    // already have one are collected so their status can be updated in batches.
                    if (!task.hasBreakpointInfo()) {
                        logD("Create download task")
                        val breakpointBean = task.createBreakpoint()
                        breakpointBean.downloadStatus = HXDownloadStatus.WAITING
                        //先删除已保存的(表主键是唯一的,不存在会新插入数据)
                        dao.deleteByDownloadKey(breakpointBean.downloadKey)
                        //将断点信息保存到数据库
                        dao.saveDownload(breakpointBean)
                    } else {
                        ids.add(task.taskId)
                        // The flush happens once more than maxUpdateDbSize ids pile up, so with
                        // the limit of 20 each write covers 21 ids, and the rest go out after the
                        // loop.
                        if (ids.size > maxUpdateDbSize) {
                            HXDownloadTask.updateBreakpointStatus(ids, HXDownloadStatus.WAITING)
                            ids.clear()
                        }
                    }
                    waitingQueue.offer(task)
                    task.listener = this//记住要添加监听器 否则有些状态不能回调
                    //回调等待状态
                    notifyListeners(task)
                }
                waitingQueue.toMutableList()

                if (ids.isNotEmpty()) {
                    HXDownloadTask.updateBreakpointStatus(ids, HXDownloadStatus.WAITING)
                    ids.clear()
                }
                // Tasks are started only once the whole batch is queued, so they begin in list
                // order.
                continueNext()
                // The callback runs on the main thread once the batch is queued, not when the
                // downloads finish.
                if (callBack != null) mainHandler.post { callBack.invoke() }
            }
        }
    }

    /**
     * 添加下载任务监听器
     */
    fun addListener(listener: HXDownloadTaskListener) {
        // Removing first keeps a listener from being registered twice; a re-added listener moves
        // to the end of the notification order.
        listeners.remove(listener)
        listeners.add(listener)
    }

    /**
     * 添加下载任务(同步)
     * 先保存到等待队列 然后 回调等待状态
     */
    fun addSync(task: HXDownloadTask) {
        // The DONE branch below returns from addSync itself, and withLock still releases the lock.
        lock.withLock {
            //不管任务初始化?暂停?错误状态 统一置为等待
            var downloadStatus: HXDownloadStatus = task.state
            when (downloadStatus) {
                HXDownloadStatus.INIT,
                HXDownloadStatus.PAUSE,
                HXDownloadStatus.ERROR -> {
                    downloadStatus = HXDownloadStatus.WAITING
                    task.state = downloadStatus
                }
                HXDownloadStatus.DONE -> return
                else -> {
                }
            }
            if (!task.hasBreakpointInfo()) {
                logD("Create download task")
                val breakpointBean = task.createBreakpoint()
                breakpointBean.downloadStatus = HXDownloadStatus.WAITING
                //先删除已保存的(表主键是唯一的,不存在会新插入数据)
                dao.deleteByDownloadKey(breakpointBean.downloadKey)
                //将断点信息保存到数据库
                dao.saveDownload(breakpointBean)
            } else {
                // Unlike the batch add, the existing row is updated right away for this single
                // task.
                HXDownloadTask.updateBreakpointStatus(arrayListOf(task.taskId), HXDownloadStatus.WAITING)
            }
            waitingQueue.offer(task)
            waitingQueue.toMutableList()
            notifyListeners(task)
            task.listener = this//记住要添加监听器 否则有些状态不能回调
            continueNext()
        }
    }

    /**
     * 继续执行队列任务
     */
    @Synchronized
    fun continueNext() {
        // While a single pause is in progress, nothing new is started; waiting tasks stay queued
        // for a later call.
        if (flagStopAll.get()) return
        // Example: with maxLoadingSize 2, one running task and waiting tasks A and B, only A is
        // started, and B waits for the next freed slot.
        while (loadingList.size < maxLoadingSize && (!waitingQueue.isEmpty())) {
            // A null poll means the queue was emptied in the meantime; continue re-checks the loop
            // condition and exits.
            val task = waitingQueue.poll() ?: continue
            loadingList.add(task)
            // Passing this makes the queue the task's HXDownloadListener, so its completion,
            // failure or pause comes back here to free the slot.
            task.start(this)
            notifyListeners(task)
        }
    }

    /**
     * 实现HXDownloadListener接口里回调方法
     */
    @Synchronized
    override fun handleCompleted(task: HXDownloadTask) {
        // The task is removed before continueNext so its slot is free for the next waiting task;
        // failure and pause follow the same pattern.
        loadingList.remove(task)
        notifyListeners(task)
        continueNext()
    }

    @Synchronized
    override fun handleFailure(task: HXDownloadTask, e: Throwable?) {
        loadingList.remove(task)
        notifyListeners(task)
        continueNext()
    }

    @Synchronized
    override fun handlePause(task: HXDownloadTask) {
        loadingList.remove(task)
        notifyListeners(task)
        continueNext()
    }

    @Synchronized
    override fun handleProgress(task: HXDownloadTask, soFarBytes: Long, totalBytes: Long, speed: Long) {
        // Progress from a task that is no longer in loadingList, for example one already paused or
        // removed by this queue, is not forwarded.
        if (loadingList.contains(task)) {
            notifyListeners(task)
        }
    }

    @Synchronized
    override fun handleStart(task: HXDownloadTask) {
        notifyListeners(task)
    }

    fun hasLoading(): Boolean {
        return loadingList.isNotEmpty()
    }

    fun hasWaiting(): Boolean {
        return !waitingQueue.isEmpty()
    }

    /**
     * 暂停任务
     */
    fun pause(task: HXDownloadTask, callback: (() -> Unit)? = null) {
        HXDownloadManager.downloadManager.executorService.execute {
            lock.withLock {
                // Set for the whole operation so callbacks that arrive meanwhile cannot start
                // another task; the finally block clears it even if stopping throws.
                flagStopAll.set(true)
                try {
                    // The check runs under the object monitor so it cannot interleave with
                    // continueNext moving the task from the waiting queue into loadingList.
                    if (synchronized(this) { loadingList.contains(task) || task.state == HXDownloadStatus.LOADING }) {
                        //正在执行的停止
                        loadingList.remove(task)
                        //暂停时要取消OK队列任务
                        task.stop()
                        // The state is set after the running download is stopped; unlike the
                        // waiting branch, no database status is written here.
                        task.state = HXDownloadStatus.PAUSE
                        notifyListeners(task)
                    } else {
                        //队列中的移除
                        waitingQueue.remove(task)
                        val downloadStatus = HXDownloadStatus.PAUSE
                        task.state = downloadStatus

                        notifyListeners(task)
                        continueNext()

                        // The paused status is saved to the database only after listeners have
                        // been told.
                        HXDownloadTask.updateBreakpointStatus(arrayListOf(task.taskId), downloadStatus)
                    }
                } finally {
                    flagStopAll.set(false)
                    if (callback != null) mainHandler.post { callback.invoke() }
                }
            }
        }
    }

    /**
     * 批量暂停 (存入数据库比较耗时,导致队列等一些操作被阻塞 所以在子线程执行)
     */
    fun pause(tasks: List<HXDownloadTask>, callback: (() -> Unit)? = null) {
        HXDownloadManager.downloadManager.executorService.execute {
            lock.withLock {
                try {
                    val waitingTasks = ArrayList<HXDownloadTask>()
                    val loadingTasks = ArrayList<HXDownloadTask>()
                    synchronized(this) {
                        for (task in tasks) {
                            // Same running-or-waiting split as the single pause. A waiting task
                            // leaves the queue here, so continueNext cannot start it afterwards.
                            if (loadingList.contains(task) || task.state == HXDownloadStatus.LOADING) {
                                //正在执行的停止
                                loadingTasks.add(task)
                            } else {
                                //队列中的移除
                                waitingTasks.add(task)
                                waitingQueue.remove(task)
                            }
                        }
                    }

                    //更新等待中任务页面信息
                    val ids = ArrayList<String>()
                    // These tasks are already out of the queue; each is marked PAUSE and
                    // announced, with database updates batched as in the batch add.
                    for (task in waitingTasks) {
                        waitingQueue.remove(task)
                        val downloadStatus = HXDownloadStatus.PAUSE

                        task.state = downloadStatus

                        notifyListeners(task)
                        continueNext()

                        ids.add(task.taskId)
                        if (ids.size > maxUpdateDbSize) {
                            HXDownloadTask.updateBreakpointStatus(ids, downloadStatus)
                            ids.clear()
                        }
                    }
                    if (ids.size > 0) {
                        HXDownloadTask.updateBreakpointStatus(ids, HXDownloadStatus.PAUSE)
                        ids.clear()
                    }
                    //更新正在执行中的任务
                    loadingList.removeAll(loadingTasks)
                    val stopArrays = arrayListOf<DownloadTask>()
                    for (task in loadingTasks) {
                        // Tasks with no underlying OkDownload task are left out; the others are
                        // stopped together in one call.
                        task.getRealTask()?.let { stopArrays.add(it) }
                    }
                    HXDownloadTask.stop(stopArrays.toTypedArray())
                } finally {
                    if (callback != null) mainHandler.post { callback.invoke() }
                }
            }
        }
    }

    /**
     * Listeners are called on whichever thread caused the change, such as the executor or the
     * thread delivering download callbacks, not on the main thread.
     */
    private fun notifyListeners(task: HXDownloadTask) {
        for (listener in listeners) {
            listener.onTaskChanged(task)
        }
    }

    fun remove(tasks: List<HXDownloadTask>, callback: (() -> Unit)? = null) {
        HXDownloadManager.downloadManager.executorService.execute {
            lock.withLock {
                try {
                    val waitingTasks = ArrayList<HXDownloadTask>()
                    val loadingTasks = ArrayList<HXDownloadTask>()
                    val deleteTasks = ArrayList<HXDownloadTask>()

                    // Each task is sorted once into running, waiting or neither; the last covers
                    // paused, finished and never-queued tasks whose saved data still has to be
                    // deleted.
                    for (task in tasks) {
                        when {
                            loadingList.contains(task) -> loadingTasks.add(task)
                            !loadingList.contains(task) && waitingQueue.contains(task) -> waitingTasks.add(task)
                            else -> deleteTasks.add(task)
                        }
                    }

                    // Only waiting tasks are marked DELETE and announced before removal, and each
                    // removal may let continueNext start another waiting task.
                    for (task in waitingTasks) {
                        waitingQueue.remove(task)
                        task.state = HXDownloadStatus.DELETE
                        notifyListeners(task)
                        task.remove()
                        continueNext()
                    }
                    //删除正在执行中的任务
                    loadingList.removeAll(loadingTasks)
                    val stopArrays = arrayListOf<DownloadTask>()

                    // The real tasks are collected first and stopped together once every running
                    // task has been removed.
                    for (task in loadingTasks) {
                        task.getRealTask()?.let { stopArrays.add(it) }
                        task.remove()
                    }

                    HXDownloadTask.stop(stopArrays.toTypedArray())//删除任务同时停止OK队列中对应的任务

                    //删除已下载任务和已保存在数据库的任务
                    for (task in deleteTasks) {
                        task.remove()
                    }

                } finally {
                    if (callback != null) mainHandler.post { callback.invoke() }
                }
            }
        }
    }

    fun removeListener(listener: HXDownloadTaskListener) {
        listeners.remove(listener)
    }

    /**
     * 设置同时下载的最大任务数
     */
    fun setMaxLoadingSize(size: Int) {
        // Changing the limit does not call continueNext, so a larger limit only takes effect the
        // next time continueNext runs, such as when a task is added or finishes.
        lock.withLock {
            maxLoadingSize = size
        }
    }
}
