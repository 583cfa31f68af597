/*
 * Keeps one process-wide, in-memory index of course video downloads and drives the shared download
 * queue from it. Several DownloadVideoBean items can share one HXDownloadTask under the same
 * taskId, and each belongs to a folder keyed by trainingPlanStageId. loadAllLocalCache rebuilds
 * the index from the database once. startTask and dispatchClick register items and queue them,
 * notifyDone moves finished items into their folder's subList, and the delete methods unlink items
 * and clean up a task only when its last item goes. Size counters are kept alongside, and changes
 * reach screens through LiveData on the main thread; most work runs in GlobalScope coroutines over
 * synchronized or concurrent collections.
 */
package com.draremex.saas.course.download.core

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadQueue
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.base.networks.WifiObservable
import com.draremex.saas.core.base.utils.DownloadLog
import com.draremex.saas.course.bean.DownloadFolderEntity
import com.draremex.saas.course.download.db.DownloadDaoHelper
import com.draremex.saas.course.download.db.DownloadVideoBean
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton: every field below lives for the whole process and is shared by all screens and
 * coroutines that call into it.
 */
object DownloadEngine {

    private const val KEY_DM = "KEY_COURSE_MEDIA_CACHE"

    private const val TAG = "DownloadEngine"

    /**
     * States for loadFlag. loadAllLocalCache moves it from UNLOAD to LOADING with compareAndSet,
     * so only one caller starts a load, and sets LOADED when done. Nothing in this object sets it
     * back to UNLOAD.
     */
    const val LOADING = 1
    const val LOADED = 2
    const val UNLOAD = 0

    /**
     * 内存加载标记位
     * 0-未加载、1-加载中、2-加载完毕
     */
    var loadFlag = AtomicInteger(UNLOAD)

    /**
     * 缓存总大小
     */
    @Volatile
    var sizeTotal = AtomicLong(0L)

    /**
     * 剩余总大小
     */
    @Volatile
    var sizeRestTotal = AtomicLong(0L)


    /**
     * 总已缓存大小
     */
    @Volatile
    var sizeCached = AtomicLong(0L)

    /**
     * 总正在缓存大小
     */
    @Volatile
    var sizeCaching = AtomicLong(0L)

    /**
     * 缓存数量
     */
    @Volatile
    var cachingCount = AtomicInteger(0)

    /**
     * 文件夹集合 内存
     */
    val mFileFolderList = Collections.synchronizedList(mutableListOf<DownloadFolderEntity>())

    /**
     * 文件夹集合【k:trainingPlanStageId;v:DownloadFolderEntity】 内存
     */
    val mFileFolderMap: ConcurrentHashMap<Long, DownloadFolderEntity> = ConcurrentHashMap()

    /**
     * 已添加数据集合 内存
     */
    val mAllCacheSet = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * 缓存队列
     */
    val mDownloadingList = Collections.synchronizedList(mutableListOf<DownloadVideoBean>())

    /**
     * 与 taskId 相关联的 所有数据
     * key value 每次生成 新的对象 , 非 单一 文件对象
     * 相同 taskId 不同 视频对象
     * 例:同一 txt 内有 多个视频
     */
    val mTaskRelateItemMap: ConcurrentHashMap<String?, MutableList<DownloadVideoBean>> =

            ConcurrentHashMap()

    /**
     * 任务队列
     */
    val mAllTaskKeyMap: ConcurrentHashMap<String, HXDownloadTask> = ConcurrentHashMap()

    /**
     * 缓存任务队列
     * 未下载完成数据的 task 队列
     */
    val mCachingTaskKeyMap: ConcurrentHashMap<String, HXDownloadTask> = ConcurrentHashMap()

    /**
     * Taken only by pauseAll and startAll, so collecting and handing over tasks in one of them
     * never interleaves with the other.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * 普通课程
     */
    private val mVideoTaskFactory: AbsTaskFactory by lazy {
        // Created on first use by findOrCreateTask, and only for courseType 1.
        VideoTaskFactory()
    }

    /**
     * 直播
     */
    private val mLiveVideoTaskFactory: AbsTaskFactory by lazy {
        // Created on first use by findOrCreateTask for any courseType other than 1.
        LiveVideoTaskFactory()
    }

    // ************************** LiveData ****************************

    /**
     * 下载状态返回
     */
    val liveDataDownloadStatus: MutableLiveData<HXDownloadTask> by lazy {
        // Written only through notifyStatus, which picks setValue or postValue by the calling
        // thread.
        MutableLiveData()
    }

    /**
     * 文件夹删除
     */
    val liveDataFolderDel: MutableLiveData<List<DownloadFolderEntity>> by lazy {
        // Set on the main thread by deleteFolder with the folders it was given, after they are
        // removed from memory.
        MutableLiveData()
    }

    /**
     * 单个文件夹下 文件删除
     */
    val liveDataFolderFileDel: MutableLiveData<DownloadFolderEntity> by lazy {
        // Set on the main thread by deleteFileUnderFolder with the folder whose subList was just
        // trimmed.
        MutableLiveData()
    }

    /**
     * 文件删除
     * 多个课程视图 删除
     */
    val liveDataFileDel: MutableLiveData<List<DownloadVideoBean>> by lazy {
        // Set on the main thread by delDownloading with the full list it was passed, including
        // items that had no task.
        MutableLiveData()
    }

    /**
     * 通知页面 存在 下载中数据
     */
    val liveDataHasLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // ************************** LiveData ****************************

    /**
     * 下载队列
     */
    internal val downloadQueue by lazy {
        DownloadQueueFactory()
            .run {
                // The queue is the shared manager's (KEY_DM) and is bound to this engine's listener
                // when it is first used.
                addListener(listener)
                this
            }
    }

    /**
     * 下载监听
     */
    internal val listener = DownloadTaskListener()

    /**
     * Reacts to network changes for the whole engine: losing the network pauses downloads, and
     * Wi-Fi coming back may resume them and makes sure the local cache is loaded.
     */
    internal val _wifiObserver = object : WifiObservable.DefaultWifiObserver() {
        override fun onDisConnected() {
            // Pauses every task in mCachingTaskKeyMap that is not DONE or DELETE.
            pauseAll()
        }

        override fun onWifiConnected() {
            GlobalScope.launch(Dispatchers.Default) {
                // Resuming is tried only while the queue has nothing loading or waiting. The count
                // returned by resumeAll decides whether loadLocals runs again.
                if (hasLoadingTask().not() && mCachingTaskKeyMap.resumeAll(DownloadEngine::pause) > 0) {
                    loadLocals()
                }
            }
            // Runs right away on the observer's thread. Because loadAllLocalCache only proceeds
            // from UNLOAD, this does real work only before the first load.
            loadLocals()
        }

        // A mobile-data connection leaves all tasks as they are.
        override fun onMonetConnected() {
        }
    }

    /**
     * 增加
     */
    internal fun addItem(item: DownloadVideoBean) {
        //普通课程，直播 均会 save2All
        save2All(item, true)
        // save2All has just stored the row in the database on first sight. This call needs
        // item.task to be set, or the !! inside throws.
        save2Downloading(item)
        // Must come after the task is set: the first item of a new taskId adds its fileSize to
        // sizeTotal here.
        relateWithInfoAndTask(item)
    }

    /**
     * 删除
     * @param file Downloading数据
     * @param delTasks 待删除有关任务
     */
    internal fun delFile(file: DownloadVideoBean, delTasks: MutableList<HXDownloadTask>) {
        // The item's own entries go first: its unique id, its place in the downloading list and
        // its database row, whatever other items share its task.
        mAllCacheSet.remove(file.getUniqueId())
        mDownloadingList.remove(file)
        DownloadDaoHelper.downloadVideoDao().delByUniqueKey(file.getUniqueId())

        // This is the live list held in mTaskRelateItemMap, so removing from it shrinks the shared
        // relation.
        val files = findFilesByTaskId(file.task?.taskId)
        files?.remove(file)

        // Task-level cleanup happens only for the last item. Example: two items share a task;
        // deleting the first only drops it from the list, and deleting the second zeroes the
        // reference count, hands the task to delTasks, removes it from all three maps and
        // subtracts fileSize from sizeTotal.
        if (files == null || files.isNullOrEmpty()) {
            file.task?.let {
                //引用次数 0
                it.getLocalBreakpointInfo()?.referenceCount = 0
                // Writes the zero count to the download library's DAO so the stored breakpoint
                // matches memory.
                HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(0, it.taskId)
                // The caller decides what happens to collected tasks. delMemoryAndPause submits
                // them after pausing, while delDownloading and deleteFileUnderFolder pass a list
                // they drop, so there the task only leaves the maps.
                delTasks.add(it)
                mAllTaskKeyMap.remove(it.taskId)
                mCachingTaskKeyMap.remove(it.taskId)
                mTaskRelateItemMap.remove(it.taskId)
            }
            // Also runs when the item has no task, since a null taskId yields no list.
            reduceTotal(file)
        }
    }

    /**
     * 删除 内存 和 下载实时入口
     */
    private fun delMemoryAndPause(callback: () -> Unit) {
        // Starts on Dispatchers.Default, the default for GlobalScope.launch.
        GlobalScope.launch {
            //清空 下载条目 taskId 对象
            val delTasks: MutableList<HXDownloadTask> = mutableListOf()
            // Works on a copied array of mDownloadingList, so delFile can remove entries from the
            // list during the loop. Holding the folder-list monitor keeps sortFolders and
            // deleteFolder out meanwhile.
            synchronized(mFileFolderList) {
                val dwList = mDownloadingList.toTypedArray()
                Array(dwList.size) { i -> dwList[i] }.forEach { file ->
                    delFile(file, delTasks)
                }
            }
            //清空 所有 条目
            mFileFolderList.clear()
            // Only downloading items went through delFile. The folders, and through them the
            // finished items, leave memory here without any database delete in this method.
            mFileFolderMap.clear()
            mAllCacheSet.clear()

            //停止 所有任务并销毁 下载队列
            if (delTasks.isNotEmpty()) {
                //暂停任务 (进度回调已关闭)
                pauseAll {
                    //删除 缓存 等操作
                    delTasks.submitAll {
                        // The callback always reaches the main thread: here after pausing and
                        // submitAll complete, or below at once when no task was collected.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.invoke()
                        }
                    }
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }
    }

    /**
     * 保存 数据 到缓存队列
     * @param item 数据
     */
    internal fun save2Downloading(item: DownloadVideoBean) {
        // Precondition: item.task is set; the !! throws otherwise.
        val task = item.task!!
        // Skips duplicates (by the bean's equals) and tasks that are finished or deleted, so the
        // list holds only work still to do.
        if (!mDownloadingList.contains(item)
            && task.state != HXDownloadStatus.DONE
            && task.state != HXDownloadStatus.DELETE) {
            mDownloadingList.add(item)
            // cachingCount always mirrors the list size after a change.
            refreshCachingSize()

        }
    }

    /**
     * 将数据队列放入下载队列开始下载
     * @param item
     */
    internal fun startTask(item: DownloadVideoBean) {
        // 建立 文件夹？(普通课程，直播 均会 执行)
        createFolder(item)
        // createFolder runs first, so the item's folder exists before anything later looks it up
        // by trainingPlanStageId.
        val task = item.task!!
        addItem(item)
        // Only the task is queued, so items sharing one task download once.
        downloadQueue.add(task)
    }

    /**
     * 累加 已缓存 总数据
     */
    private fun plusCachedSize(fileSize: Long) {
        sizeCached.addAndGet(fileSize)
    }

    /**
     * 累加 缓存 总数据
     */
    private fun plusTotalCacheSize(fileSize: Long) {
        sizeTotal.addAndGet(fileSize)
    }

    /**
     * 减少 缓存 总数据
     */
    internal fun reduceTotal(file: DownloadVideoBean) {
        // Called by delFile only when the last item of a task goes, which mirrors the single
        // addition made for that task.
        sizeTotal.addAndGet(-file.fileSize)
    }

    /**
     * 刷新缓存数量
     */
    internal fun refreshCachingSize() {
        // Derived from the list rather than counted up and down, so it cannot drift from
        // mDownloadingList.
        cachingCount.set(mDownloadingList.size)
    }

    /**
     * 绑定关系
     */
    internal fun relateWithInfoAndTask(item: DownloadVideoBean) {
        // Items with no task or no taskId are not linked and add nothing to sizeTotal.
        item.task?.taskId?.also { taskId ->
            if (mTaskRelateItemMap.containsKey(taskId)) {
                mTaskRelateItemMap[taskId]?.also {
                    if (!it.contains(item)) {
                        it.add(item)
                    }
                }
            } else {
                // A new taskId gets a fresh list and is registered in mCachingTaskKeyMap. Its
                // fileSize is counted once: two items of 100 bytes on one task raise sizeTotal by
                // 100, not 200.
                item.task?.let {
                    mTaskRelateItemMap[taskId] = mutableListOf<DownloadVideoBean>().also { items ->
                        if (!items.contains(item)) {
                            items.add(item)
                            mCachingTaskKeyMap[taskId] = it
                            // 专栏 相同第一次添加 会累积 totalSize 普通课程 每条数据不同
                            plusTotalCacheSize(item.fileSize)
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存 到 缓存 集合
     */
    internal fun save2All(item: DownloadVideoBean, save2Local: Boolean = false) {
        // The unique id guards the database write: only the first sighting with save2Local true
        // stores the row. createAndGroup passes false because its rows already come from the
        // database.
        mAllCacheSet.let {
            if (!it.contains(item.getUniqueId())) {
                it.add(item.getUniqueId())
                //存入db
                if (save2Local) DownloadDaoHelper.saveInfo(item)
            }
        }
    }

    /**
     * 本地数据 建立任务 并 分组
     * The stored item gets its task back with the state and progress of its breakpoint, then joins
     * its folder: a finished one the folder's done list, the rest the downloading list and, with
     * addToQueue, the download queue. Its fileSize was already counted by the caller.
     */
    private fun createAndGroup(item: DownloadVideoBean, addToQueue: Boolean) {
        // A stored row whose url is not http or https gets no task and is left out of memory
        // entirely.
        val task = findOrCreateTask(item.downloadUrl, item.fileId, item.courseType) ?: return
        // A breakpoint that cannot be read, or is missing, also drops the item silently.
        val info = try {
            task.getBreakpointInfo()
        } catch (e: Exception) {
            null
        } ?: return
        // The stored progress is pushed into the task before its state is set, so listeners see
        // real byte counts.
        task.handleProgress(task, info.progress, info.total, 0)
        task.state = info.downloadStatus
        // Deleted tasks are skipped before the item is linked to anything.
        if (task.state == HXDownloadStatus.DELETE) return
        // Progress that has reached the total finishes the task and persists DONE. Example:
        // progress 500 of total 500 becomes DONE even if the stored state said PAUSE; the same
        // holds for 0 of 0.
        if (info.progress >= info.total) {
            task.updateDownloadStatus(HXDownloadStatus.DONE)
            task.state = HXDownloadStatus.DONE
        }
        item.task = task
        createFolder(item)
        // Memory only: the row already exists in the database.
        save2All(item)
        // Unlike relateWithInfoAndTask, a list created here is synchronized. Either way the item
        // appears once.
        mTaskRelateItemMap.getOrPut(task.taskId) { Collections.synchronizedList(mutableListOf()) }
            .also { if (!it.contains(item)) it.add(item) }
        mAllTaskKeyMap[task.taskId] = task
        // Finished tasks are registered here too, which is why pauseAll, startAll and
        // calCachedSize filter by state.
        mCachingTaskKeyMap[task.taskId] = task
        // Finished tasks go to their folder's done list. Unfinished ones go to the downloading
        // list and, when addToQueue is set, straight into the queue with addSync.
        if (task.state == HXDownloadStatus.DONE) {
            save2Done(task)
        } else {
            save2Downloading(item)
            if (addToQueue) downloadQueue.addSync(task)
        }
    }

    /**
     * 保存 完成数据
     */
    private fun save2Done(task: HXDownloadTask, isModTime: Boolean = false) {
        // Every item sharing the task leaves the downloading list at once, since they finish
        // together.
        findFilesByTaskId(task.taskId)?.also { files ->
            mDownloadingList.removeAll(files)
            refreshCachingSize()
        }?.forEach { file ->
            if (isModTime) updateDoneTime(file)
            // An item is shown as finished only if its folder already exists; otherwise it stays
            // only in the relation map, which is why notifyDone calls checkFolderByTask first.
            findFoldersById(file.trainingPlanStageId)?.also { folder ->
                folder.subList?.also { subList ->
                    if (!subList.contains(file)) subList.add(file)
                }
            }
        }
    }

    /**
     * 更新完成时间
     * @param file
     */
    private fun updateDoneTime(file: DownloadVideoBean) {
        // The new modifyTime goes to memory and database together; sortDownloaded orders by it,
        // newest first.
        val time = System.currentTimeMillis()
        file.modifyTime = time
        DownloadDaoHelper.upVideoDoneTime(file.getUniqueId(), time)
    }

    /**
     * 1.计算 已缓存 总数据
     * 2.计算 剩余 总数据
     */
    fun calCachedSize() {
        // Rebuilds both counters from scratch on each call, so repeated calls never double-count.
        sizeCached.set(0L)
        sizeCaching.set(0L)
        //计算 缓存完的总数据
        var doneSize = 0L
        mCachingTaskKeyMap.iterator().forEach {
            //每个 task 状态
            when (it.value.state) {
                //本地数据 表中都不展示
                HXDownloadStatus.DELETE -> {}
                // For a running task only the bytes received so far count, in both sizeCached and
                // sizeCaching.
                HXDownloadStatus.LOADING -> {
                    plusCachedSize(it.value.soFarBytes)
                    sizeCaching.addAndGet(it.value.soFarBytes)
                }
                //服务端 响应 数据body length 与本地计算 完成 size 不符合
                HXDownloadStatus.DONE -> {
                    // A finished task adds its first item's fileSize to sizeCached when it has
                    // items, but always its totalBytes to doneSize.
                    val videos = findFilesByTaskId(it.value.taskId)
                    //计算总 缓存完成量
                    if (videos.isNullOrEmpty()) {
                        plusCachedSize(it.value.totalBytes)
                        doneSize += it.value.totalBytes
                    } else {
                        videos.firstOrNull()?.let { video ->
                            plusCachedSize(video.fileSize)
                            doneSize += it.value.totalBytes
                        }
                    }
                }
                else -> {
                    plusCachedSize(it.value.soFarBytes)
                    sizeCaching.addAndGet(it.value.soFarBytes)
                }
            }
        }
        //计算 剩余大小
        val more: Long = sizeTotal.get() - doneSize
        sizeRestTotal.set(more)
    }

    /**
     * 强制建立 文件夹
     * @param task
     */
    fun checkFolderByTask(task: HXDownloadTask) {
        // Only the first item's trainingPlanStageId is used, so one folder is ensured per call.
        findFilesByTaskId(task.taskId)?.firstOrNull()?.also {
            createFolder(it)
        }
    }

    /**
     * PDF 回调检测
     * @param callback
     */
    fun checkIsAllPause(callback: (() -> Unit)? = null) {
        // Does nothing, and never calls the callback, while the queue has any task loading or
        // waiting.
        if (!hasLoadingTask()) {
            val tasks = mutableListOf<HXDownloadTask>().also { tasks ->
                synchronized(mDownloadingList) {
                    // Reads the tasks under the list's own monitor, since
                    // Collections.synchronizedList requires that for iteration.
                    mDownloadingList.forEach {
                        if (it.task != null) {
                            tasks.add(it.task!!)
                        }
                    }
                }
            }

            // Shared tasks appear once per referencing item in this list.
            downloadQueue.add(tasks) { callback?.invoke() }
        }
    }

    /**
     * 建立 文件夹
     * @param item
     */
    fun createFolder(item: DownloadVideoBean) {
        // One folder per trainingPlanStageId, with the same instance kept in both mFileFolderList
        // and mFileFolderMap.
        if (!mFileFolderMap.containsKey(item.trainingPlanStageId)) {
            //建立 新实例对象 放入 文件夹集合
            DownloadFolderEntity().also {
                it.trainingPlanStageId = item.trainingPlanStageId
                // A stage id of -1, a missing name or the text "null" all fall back to the shared
                // catch-all folder name.
                it.trainingPlanStageName =
                        if (it.trainingPlanStageId == -1L || item.trainingPlanStageName.isNullOrEmpty() || item.trainingPlanStageName == "null") {
                            "其他视频"
                        } else {
                            item.trainingPlanStageName
                        }
                //在有序情况下，新建 创建时间不会 改变
                val createTime = item.createTime
                // createTime is only ever raised, never lowered, from the entity's starting value.
                if (createTime > it.createTime) {
                    it.createTime = createTime
                }
                // mFileFolderList 与 mFileFolderMap key 相同 value 为同一对象
                mFileFolderList.add(it)
                mFileFolderMap[item.trainingPlanStageId] = it
            }
        } else {
            //添加 文件夹视觉项
            mFileFolderMap[item.trainingPlanStageId].also {
                if (!mFileFolderList.contains(it)) {
                    mFileFolderList.add(it)
                }
            }
        }
    }

    /**
     * 删除 缓存 数据
     * @param files
     */
    fun delDownloading(files: List<DownloadVideoBean>) {
        // Runs on IO. Each item with a task is paused first and then unlinked; items without a
        // task are skipped but still included in the notification.
        GlobalScope.launch(Dispatchers.IO) {
            files.forEach {
                it.task?.also { task ->
                    //暂停 任务
                    pause(task)
                    delFile(it, mutableListOf<HXDownloadTask>())
                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                liveDataFileDel.value = files
            }
        }
    }

    /**
     * PDF 删除 内存 入口
     * @param next 返回主页面
     */
    fun delMemory(next: () -> Unit) {
        // next runs from whichever clearing callback finishes second, once video and PDF entries
        // are both gone.
        val videoCleared = Ref.BooleanRef()
        val pdfCleared = Ref.BooleanRef()

        // 1.清空视频下载条目
        delMemoryAndPause {
            videoCleared.element = true
            if (pdfCleared.element) {
                next.invoke()
            }
        }

        // 2.清空PDF下载条目
        PDFDownloadEngine.delMemoryAndPause {
            pdfCleared.element = true
            if (videoCleared.element) {
                next.invoke()
            }
        }
    }

    /**
     * 删除 文件夹 下 数据
     * @param id trainingPlanStageId
     * @param files
     */
    fun deleteFileUnderFolder(
            id: Long,
            files: List<DownloadVideoBean>
    ) {
        // Same per-item pause and unlink as delDownloading, then the folder is updated.
        GlobalScope.launch(Dispatchers.IO) {
            files.forEach {
                it.task?.also { task ->
                    //暂停 任务
                    pause(task)
                    delFile(it, mutableListOf())
                }
            }
            // Nothing is posted when no folder exists for the given id.
            findFoldersById(id)?.also { folder ->
                folder.subList?.removeAll(files)

                GlobalScope.launch(Dispatchers.Main) {
                    liveDataFolderFileDel.value = folder
                }

                //是否删除 文件夹
                val pdfCache = PDFDownloadEngine.findPDFYCache(folder)
                // The folder itself is removed only when it holds neither PDF cache entries nor
                // video items.
                if ((pdfCache.isNullOrEmpty() && folder.subList.isNullOrEmpty())) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // deleteFolder itself switches back to IO for the work.
                        deleteFolder(listOf(folder))
                    }
                }
            }
        }
    }

    /**
     * 删除 文件夹
     * @param folders 删除的文件夹集合
     */
    fun deleteFolder(folders: List<DownloadFolderEntity>) {
        // Runs on IO and removes folders from the display list first, under its monitor.
        GlobalScope.launch(Dispatchers.IO) {
            //视觉item 删除

            synchronized(mFileFolderList) {
                mFileFolderList.removeAll(folders)
            }

            folders.forEach {
                // Each finished item loses its place in the relation list before the downloading
                // check below.
                val files = it.subList
                //删除 files
                files.forEach { file ->
                    //删除记录
                    file.task?.also { task ->
                        val aFiles = findFilesByTaskId(task.taskId)
                        aFiles?.remove(file)
                        //仅删除 下载中
                        if (mDownloadingList.contains(file)) {
                            mDownloadingList.remove(file)
                            // Task cleanup mirrors delFile, but here no database row is removed
                            // and sizeTotal is not reduced.
                            if (aFiles.isNullOrEmpty()) {
                                //任务 引用 减少
                                task.getLocalBreakpointInfo()?.referenceCount = 0
                                HXDownloadManager.downloadManager.hxDownloadDao.updateReferenceCount(0, task.taskId)
                                mAllTaskKeyMap.remove(task.taskId)
                                mCachingTaskKeyMap.remove(task.taskId)
                                mTaskRelateItemMap.remove(task.taskId)
                            }
                        }
                    }
                }
                //删除 文件夹
                mFileFolderMap.remove(it.trainingPlanStageId)
            }
            //通知 删除文件夹
            GlobalScope.launch(Dispatchers.Main) {
                // Posted on the main thread after all folders are processed.
                liveDataFolderDel.value = folders
            }
        }
    }

    /**
     * 点击回调
     */
    fun dispatchClick(context: Context, item: DownloadVideoBean?) {
        // A click on an item with no task does nothing.
        item ?: return
        item.task ?: return

        when (item.task?.state) {
            // New items start only with a network, and through DownloadExceptionUtil.isUseWifi.
            HXDownloadStatus.INIT -> {
                if (DownloadExceptionUtil.isNetworkAvailable().not()) return
                DownloadExceptionUtil.isUseWifi(context) {
                    //继续下载队列
                    if (loadFlag.get() == UNLOAD) {
                        // Makes sure stored items are loaded before the new one joins the queue.
                        loadAllLocalCache()
                    }
                    startTask(item)
                }
            }
            HXDownloadStatus.WAITING,
            HXDownloadStatus.LOADING -> {
                // A click while waiting or loading pauses an item already recorded. addItem is
                // idempotent, so calling it again is harmless.
                if (isAdded(item)) {
                    item.task?.also {
                        pause(it)
                    }
                }
                //item 可能没加入到下载队列
                addItem(item)
                notifyStatus(item.task)
            }
            HXDownloadStatus.ZIP_ERROR,
            HXDownloadStatus.ERROR,
            HXDownloadStatus.PAUSE -> {
                // Paused or failed items restart under the same network checks as new ones.
                if (DownloadExceptionUtil.isNetworkAvailable().not()) return
                DownloadExceptionUtil.isUseWifi(context) {
                    //继续下载队列
                    if (loadFlag.get() == UNLOAD) {
                        loadAllLocalCache()
                    }
                    //手动 下载
                    startTask(item)
                }
            }
            // A finished item is registered as done everywhere and gets a fresh modifyTime.
            HXDownloadStatus.DONE -> {
                // 1.判定 task 是否 在 文件集合
                // 2.不在 添加
                createFolder(item)

                // 1.判定 file 是否 在 已下载集合
                // 2.若在 不处理 不在 添加
                save2All(item, true)
                // 关联 task 与 file
                relateWithInfoAndTask(item)
                // 3.更新文件夹已下载集合 并更新时间
                save2Done(item.task!!, true)
                // Keeps the count in step after save2Done trims the downloading list.
                refreshCachingSize()
                notifyStatus(item.task)
            }
            else -> {
                // Other states only make sure the item is recorded and refresh the UI.
                addItem(item)
                notifyStatus(item.task)
            }
        }
    }

    /**
     * 通过任务id查询 缓存 条目
     * 返回内存条目
     * @param id 任务id
     * @return
     */
    fun findFilesByTaskId(id: String?): MutableList<DownloadVideoBean>? =
            if (id.isNullOrEmpty()) {
                // Null or empty ids give null instead of a map lookup.
                null
            } else {
                // Returns the live list from the map, so callers that remove from it change the
                // shared relation.
                mTaskRelateItemMap[id]
            }

    /**
     * 文件夹 数据
     */
    fun findFoldersById(id: Long = 0L): DownloadFolderEntity? {
        // The default id 0L looks up the folder stored under stage id 0.
        return mFileFolderMap[id]
    }

    /**
     * 通过任务id查询 文件夹
     */
    fun findFoldersByTaskId(id: String?): MutableList<DownloadFolderEntity>? =
            if (id.isNullOrEmpty()) {
                null
            } else {
                // Gathers the folder of each item sharing this task, skipping items whose folder
                // is not in the map.
                findFilesByTaskId(id)?.run {
                    mutableListOf<DownloadFolderEntity>().also { folders ->
                        mapNotNull {
                            mFileFolderMap[it.trainingPlanStageId]
                        }.forEach {
                            folders.add(it)
                        }
                    }
                }
            }

    /**
     * 查询 已 存储 task 不存在 建立新任务
     * @param url    http https
     * @param tag
     * @param courseType 1-普通课程 其他-直播
     * @return
     */
    fun findOrCreateTask(url: String?, tag: String?, courseType: Int): HXDownloadTask? {
        // Only http or https urls can have a task.
        if (url.isHttpUrl().not()) {
            return null
        }
        //通过 url 判定缓存
        var task = mAllTaskKeyMap[genTaskId(url, tag)]
        if (task == null) {
            // courseType 1 uses the regular video factory; any other value uses the live factory.
            task = if (courseType == 1) {
                mVideoTaskFactory.createTask(url!!, tag)
            } else {
                mLiveVideoTaskFactory.createTask(url!!, tag)
            }
            //保存 任务
            mAllTaskKeyMap[task.taskId] = task
        } else {
            // A task found in the map is stored again under its own taskId.
            mAllTaskKeyMap[task.taskId] = task
        }

        return task
    }

    /**
     * 强制暂停任务
     * 例：切换页面
     * 业务中已暂停任务状态会不一致
     */
    fun forcePause() {
        //仅修改任务状态
        synchronized(mDownloadingList) {
            // Changes only the in-memory state of loading tasks and nothing in the queue. A shared
            // task is reached once per referencing item, with the same result.
            mDownloadingList.forEach {
                if (it.task?.state == HXDownloadStatus.LOADING) {
                    //多个 DownloadVideoBean 引用同一 task 返回 同一对象
                    it.task?.state = HXDownloadStatus.PAUSE
                }
            }
        }
    }

    /**
     * 生成 资源 id
     * @param url
     * @param tag 后缀 不同 url 同一资源 syncId
     */
    fun genTaskId(url: String?, tag: String?): String {
        // Non-http urls return at once without building a resource.
        return if (url.isHttpUrl().not()) {
            return ""
        } else {
            // The id comes from VideoTaskFactory whatever the course type, so both factories'
            // tasks are keyed the same way.
            VideoTaskFactory
                    .hxHttpResource(url!!, tag)
                    .createResourceId()
        }
    }

    /**
     * Unlike sizeRestTotal, this subtracts sizeCached, which also includes partial progress.
     */
    fun getRestSize(): Long {
        //计算 缓存剩余大小
        return sizeTotal.get() - sizeCached.get()
    }

    /**
     * Both loading and waiting count as busy.
     */
    fun hasLoadingTask(): Boolean {
        //暂停 过程中 状态未最终确定 切换时 需要回调 检测是否执行完成 防止重叠队列出现 视觉异常
        return downloadQueue.hasLoading() || downloadQueue.hasWaiting()
    }

    /**
     * Declared inside the object, so it is usable only with DownloadEngine in scope; a null
     * activity counts as inactive.
     */
    fun Activity?.isActivityActive(): Boolean {
        return this != null && isDestroyed.not() && isFinishing.not()
    }

    fun Fragment?.isActivityActive(): Boolean {
        // True only when the fragment is attached and its activity is neither destroyed nor
        // finishing.
        return this != null
                && activity != null
                && activity!!.isDestroyed.not()
                && activity!!.isFinishing.not()
                && isAdded
    }

    /**
     * Only checks the in-memory set of unique ids, not the database.
     */
    fun isAdded(item: DownloadVideoBean?): Boolean {
        //内存判定
        return mAllCacheSet.contains(item?.getUniqueId())
    }

    /**
     * True when no other item has yet registered this item's task; a null item or task gives
     * false.
     */
    fun isFirstAdded(item: DownloadVideoBean?): Boolean {
        // 内存判定
        // 是否有 其他视频 已添加
        return item?.task?.let {
            mCachingTaskKeyMap.containsKey(it.taskId).not()
        } ?: false
    }

    fun String?.isHttpUrl(doNext: (() -> Unit)? = null): Boolean =
            when {
                this.isNullOrEmpty() -> {
                    false
                }

                this.startsWith("https:", true)
                        .or(this.startsWith("http:", true)) -> {
                    doNext?.invoke()
                    true
                }

                else -> {
                    false
                }
            }

    fun loadAllLocalCache() {
        // Only the caller that moves the flag from UNLOAD to LOADING continues; all later calls
        // return at once.
        if (!loadFlag.compareAndSet(UNLOAD, LOADING)) {
            return
        }

        // sizeCached is not reset here; calCachedSize rebuilds it from the tasks.
        sizeTotal.set(0L)
        sizeRestTotal.set(0L)

        GlobalScope.launch(Dispatchers.IO) {
            // The helper runs the load on IO, then stores the user and registers the listener and
            // the Wi-Fi observer.
            loadAllLocalCache {
            DownloadDaoHelper
                    .downloadVideoDao()
                    .queryAllByUser()
                    .forEach {
                        // Each task adds its fileSize to sizeTotal once, from the first stored row
                        // that uses it. sizeTotal was just reset to zero.
                        if (!mTaskRelateItemMap.containsKey(genTaskId(it.downloadUrl, it.fileId))) {
                            plusTotalCacheSize(it.fileSize)
                        }
                        // addToQueue is true, so every unfinished stored item is queued as soon as
                        // it is rebuilt.
                        createAndGroup(it, true)
                    }

            //队列数据 （普通课程 resume）
            if (mDownloadingList.isNullOrEmpty()) {
                if (mFileFolderList.isNullOrEmpty().not()) {
                    mFileFolderList.forEach {
                        val folderitem = it
                        //清空该文件夹下数据
                        folderitem.subList.clear()
                    }
                }
            }
            // Set inside the helper's block, once all rows are grouped.
            loadFlag.set(LOADED)
            }
        }
    }

    /**
     * 登录时 本地储存初始化
     */
    fun loadLocals() {
        // Example: no login, or uid 0 or -1, returns before anything loads.
        val uid = LoginStorage.get()?.uid ?: 0L
        if (uid == 0L || uid == -1L) {
            return
        }
        val tenantId = LoginStorage.get()?.getTenantId() ?: 0L
        // A tenant id of 0 or -1 also stops the load.
        if (tenantId == 0L || tenantId == (-1).toLong()) {
            return
        }
        loadAllLocalCache()
        //加载 pdf
        PDFDownloadEngine.loadAllLocalCache()
    }

    /**
     * app监听 下载状态
     */
    fun notifyDone(task: HXDownloadTask?, isModTime: Boolean = false) {
        // A null task is ignored. The folder is ensured first so save2Done can add the items to
        // it.
        task?.let {
            //检测 task 前是否 建立文件夹
            checkFolderByTask(it)
            save2Done(it, isModTime)
            refreshCachingSize()
            notifyStatus(it)
        }
    }

    /**
     * 暂停
     */
    fun pause(task: HXDownloadTask) {
        // Goes through the queue rather than the task directly.
        downloadQueue.pause(task)
    }

    /**
     * 暂停全部
     * @param callback 暂停后回调
     */
    fun pauseAll(callback: (() -> Unit)? = null) {
        // Holds the lock while tasks are collected and handed over. flagStopAll is raised before
        // the pause is issued.
        try {
            DownloadLog.log("pauseAll() start.......")
            lock.lock()
            //视觉上 item 状态执行
            downloadQueue.flagStopAll.set(true)
            // Every task except DONE and DELETE is collected, including states not listed, through
            // the else branch.
            mutableListOf<HXDownloadTask>().also { tasks ->
                mCachingTaskKeyMap.forEach { (_: String, u: HXDownloadTask) ->
                    when (u.state) {
                        //不可恢复
                        HXDownloadStatus.DELETE -> {}
                        HXDownloadStatus.DONE -> {}

                        HXDownloadStatus.PAUSE,
                        HXDownloadStatus.START,
                        HXDownloadStatus.INIT,
                        HXDownloadStatus.WAITING,
                        HXDownloadStatus.ZIP_WAIT,
                        HXDownloadStatus.ZIP_ERROR,
                        HXDownloadStatus.ERROR,
                        HXDownloadStatus.LOADING -> {
                            tasks.add(u)
                        }
                        else -> {
                            tasks.add(u)
                        }
                    }
                }

                downloadQueue.pause(tasks, ClearStopAllFlagCallback(callback))
            }
        } catch (e: Exception) {
            // Failures are only printed, and the finally block still releases the lock.
            e.printStackTrace()
        } finally {
            lock.unlock()
        }
    }

    /**
     * 恢复 下载
     */
    fun restart(task: HXDownloadTask?) {
        // A null task is ignored; otherwise it is added to the queue again.
        task ?: return
        downloadQueue.add(task)
    }

    /**
     * 不是同步方法
     * 排序
     * 调用排序方法 需注意 处在子线程
     * 访问集合时 未加锁状态 与更新集合是并发的
     * 用来保证调用sort时 集合数组不被其他线程修改
     * 方法内 加锁 sort 内部实现复制array 避免 集合长度 检测不一致 与 sort 操作集合时 ArrayIndexOutOfBoundsException: length=xx; index=xx
     */
    fun sortDownloaded(trainingPlanStageId: Long = 0L): MutableList<DownloadVideoBean>? {
        // Returns the folder's live subList sorted in place, newest modifyTime first. Example:
        // times 100 and 200 come back as 200, 100. Null means no folder with that id.
        findFoldersById(trainingPlanStageId)?.also {
            it.subList?.also { files ->
                //Downloaded 视觉下 加锁
                synchronized(files) {
                    //从大到小
                    if (files.size > 1) {
                        // Sorting under the list's monitor keeps other locked users of the same
                        // list out during the sort.
                        files.sortWith(Comparator { o1, o2 -> o2.modifyTime.compareTo(o1.modifyTime) })
                    }
                }
                return files
            }
        }
        // 分组文件夹异常
        return null
    }

    /**
     * 排序
     * 过滤 空文件夹 加锁
     */
    fun sortFolders(): MutableList<DownloadFolderEntity> {
        // Returns a new list of non-empty folders, newest createTime first; mFileFolderList itself
        // keeps its order.
        synchronized(mFileFolderList) {

            //有效集合 过滤 空文件夹
            val filters = mutableListOf<DownloadFolderEntity>().also { folders ->
                mFileFolderList.forEach {
                    if (it.subList.size > 0) {
                        folders.add(it)
                    }
                }
            }

            if (filters.size > 1) {
                filters.sortWith(Comparator { o1, o2 -> o2.createTime.compareTo(o1.createTime) })
            }
            return filters
        }
    }

    /**
     * 开始下载
     */
    fun start(task: HXDownloadTask) {
        // Starts the task directly, without the queue.
        task.start()
    }

    /**
     * 全部开始下载
     * @param callback 下载全部后回调
     */
    fun startAll(callback: (() -> Unit)? = null) {

        // Finished tasks are reported through notifyDone. The others are queued, and any that
        // survive the storage check are marked WAITING.
        try {
            lock.lock()

            mutableListOf<HXDownloadTask>().also { tasks ->
                for ((_: String, u: HXDownloadTask) in mCachingTaskKeyMap) {
                    when (u.state) {
                        //不可恢复
                        HXDownloadStatus.DELETE -> {}
                        HXDownloadStatus.DONE -> {
                            notifyDone(u)
                        }

                        HXDownloadStatus.PAUSE,
                        HXDownloadStatus.START,
                        HXDownloadStatus.INIT,
                        HXDownloadStatus.WAITING,
                        HXDownloadStatus.ZIP_WAIT,
                        HXDownloadStatus.ZIP_ERROR,
                        HXDownloadStatus.ERROR,
                        HXDownloadStatus.LOADING -> {
                            //存储空间不足 不再添加后续任务
                            if (DownloadExceptionUtil.ifStorageEnough(u.totalBytes).not()) {
                                // A task that does not fit in free storage stops the loop. Tasks
                                // already collected are still queued, and which ones those are
                                // follows the map's iteration order.
                                break
                            }
                            // WAITING is set on both the breakpoint and the task before queueing,
                            // so the UI shows them as pending at once.
                            u.getLocalBreakpointInfo()?.downloadStatus= HXDownloadStatus.WAITING
                            u.state = HXDownloadStatus.WAITING
                            tasks.add(u)
                        }
                        else -> {}
                    }
                }

                // All collected tasks go to the queue in one call, with the callback wrapped.
                downloadQueue.add(tasks, ClearStopAllFlagCallback(callback))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            lock.unlock()
        }

    }

    // ********************** Tools ***************************

    /**
     * UI 通知
     */
    internal fun notifyStatus(task: HXDownloadTask?) {
        task?.let {
            // LiveData allows setValue only on the main thread. Elsewhere postValue is used, which
            // delivers later and may pass on only the latest of several quick updates.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveDataDownloadStatus.value = task
            } else {
                liveDataDownloadStatus.postValue(task)
            }
        }
    }
}
