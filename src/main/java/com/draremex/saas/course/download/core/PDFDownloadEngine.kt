/*
 * Manages PDF downloads through one shared download queue and tracks what is in progress and what
 * is finished for display. Tasks are cached in mTaskKeyMap, their entities in mDownloadingMap
 * keyed by taskId, and finished entities in two lists split by business type. loadAllLocalCache
 * restores saved records from the database once per load cycle, guarded by loadFlag. After that,
 * dispatchClick and downLoadList queue work, and the queue listener recalculates sizes, moves DONE
 * tasks to the finished lists and publishes each change to liveDataDownloadState. del and
 * delMemoryAndPause tear this state down, and delMemoryAndPause resets loadFlag so the cache can
 * be loaded again.
 */
package com.draremex.saas.course.download.core

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.bean.HXDownloadBean
import com.draremex.lib.download.load.HXDownloadQueue
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.saas.course.bean.DownloadFolderEntity
import com.draremex.saas.course.download.db.DownloadDaoHelper
import com.draremex.saas.course.download.db.PdfCacheEntity
import com.draremex.saas.course.download.utils.DownloadExceptionUtil
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * pdf下载引擎
 */
@Suppress("MemberVisibilityCanBePrivate")
object PDFDownloadEngine {

    private const val COURSE_PDF_DOWNLOAD = "COURSE_PDF_DOWNLOAD"

    val defTaskTag: String = "course-pdf"
    val zlTaskTag: String = "zl-pdf"

    val BUSINESS_TYPE_ZL: String = "business_type_zl"
    val BUSINESS_TYPE_JY: String = "business_type_jy"


    /**
     * Moves from UNLOAD to LOADING inside loadAllLocalCache, then to LOADED, and back to UNLOAD
     * only from the pause callback in delMemoryAndPause.
     */
    var loadFlag: AtomicInteger = AtomicInteger(DownloadEngine.UNLOAD)

    /**
     * Built on first access: the queue is fetched by its fixed key, limited to 3 concurrent
     * downloads, and given the listener exactly once.
     */
    private val downloadQueue: HXDownloadQueue by lazy {
        val queue: HXDownloadQueue = HXDownloadManager.downloadManager.getHXDownloadQueueByKey(COURSE_PDF_DOWNLOAD)
        queue.setMaxLoadingSize(3)
        queue.addListener(listener)
        queue
    }

    private val mTaskFactory: AbsTaskFactory by lazy { PDFTaskFactory.factory }

    //内存中下载任务数据大小
    @Volatile
    var sizeTotal: AtomicLong = AtomicLong(0)

    //内存中下载任务缓存大小
    @Volatile
    var sizeCached: AtomicLong = AtomicLong(0)

    /**
     * Runs on every task change, so the size totals are rebuilt from mDownloadingMap each time,
     * not adjusted incrementally.
     */
    private val listener = object : HXDownloadTaskListener {
        override fun onTaskChanged(task: HXDownloadTask) {

            calCachedAndTotalSize()
            when (task.state) {
                HXDownloadStatus.DONE -> {
                    // Only tasks already registered in mDownloadingMap move to a finished list,
                    // and they are stamped with the current time; save2Done's contains check keeps
                    // repeated DONE events from adding duplicates.
                    if (mDownloadingMap.containsKey(task.taskId)) save2Done(mDownloadingMap[task.taskId], true)
                }
                else -> {}
            }

            // LiveData.setValue is allowed only on the main thread, so callbacks from other
            // threads must use postValue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveDataDownloadState.setValue(task)
            } else {
                liveDataDownloadState.postValue(task)
            }
        }
    }
    //内存中下载任务缓存
    private fun plusCached(fileSize: Long) {
        sizeCached.addAndGet(fileSize)
    }

    //内存中下载任务数据大小
    private fun plusTotal(fileSize: Long) {
        sizeTotal.addAndGet(fileSize)
    }


    /**
     * 任务容器
     * 用来存储任务实例，以便再次获取同URL下载任务；
     * 不涉及下载状态刷新问题；
     * 作为内存缓存使用(清除时暂停所有下载)；
     * key由genTaskId生成
     */
    val mTaskKeyMap: ConcurrentHashMap<String, HXDownloadTask> = ConcurrentHashMap()


    //用于展示
    val mCourseJYDownloadDonelist = Collections.synchronizedList(mutableListOf<PdfCacheEntity>())
    val mZLDownloadDonelist = Collections.synchronizedList(mutableListOf<PdfCacheEntity>())


    //当前正在下载的任务集合
    val mDownloadingMap: ConcurrentHashMap<String, PdfCacheEntity> = ConcurrentHashMap()

    //下载状态
    val liveDataDownloadState by lazy {
        MutableLiveData<HXDownloadTask>()
    }

    //删除完成的数据
    val liveDataDel by lazy {
        MutableLiveData<List<PdfCacheEntity>>()
    }

    fun checkDone(taskId: String?): PdfCacheEntity? {

        // A task counts as finished only if its entity is registered and its task state is DONE;
        // otherwise the result is null.
        return if (mDownloadingMap.containsKey(taskId ?: "") && mDownloadingMap[taskId ?: ""]?.task?.state == HXDownloadStatus.DONE) {
            mDownloadingMap[taskId ?: ""]
        } else null
    }


    /**
     * 删除文件及任务
     */

    fun del(list: MutableList<PdfCacheEntity>?, tag: String = defTaskTag) {
        // A null or empty list returns at once, so liveDataDel is not notified for it.
        if (list == null || list.isEmpty() == true) return

        // The database and task removal run on IO, then control returns to Main so that the size
        // recount and liveDataDel.value are set on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                list?.let {
                    it.iterator().forEach { pdf ->
                        mCourseJYDownloadDonelist.remove(pdf)
                        mZLDownloadDonelist.remove(pdf)
                        pdf.rmFileSize()
                        DownloadDaoHelper.downloadPdfDao().deleteInfo(pdf)
                        pdf.task?.apply {
                            removeAnyway()
                            // The map key is rebuilt from the task URL and the tag argument, so
                            // the entity is removed only if that pair gives the id it was stored
                            // under.
                            mDownloadingMap.remove(genTaskId(pdf.task?.url, tag))
                        }
                    }
                }
            }
            calCachedAndTotalSize()
            liveDataDel.value = list
        }
    }


    fun delMemoryAndPause(callback: () -> Unit) {
        GlobalScope.launch {
            // Raises the queue's stop-all flag before the caches are cleared; the pause callback
            // lowers it again.
            downloadQueue.flagStopAll.set(true)
            withContext(Dispatchers.IO) {
                mTaskKeyMap.clear()
                mCourseJYDownloadDonelist.clear()
                mZLDownloadDonelist.clear()

                // Collects every registered task before mDownloadingMap is cleared, so the queue
                // can still pause all of them.
                mutableListOf<HXDownloadTask>().run {
                    mDownloadingMap.iterator().forEach {
                        it.value?.task?.apply {
                            this@run.add(it.value.task!!)
                        }

                    }
                    mDownloadingMap.clear()
                    downloadQueue.pause(this) {
                        // Resetting loadFlag to UNLOAD lets a later loadAllLocalCache reload from
                        // the database; the caller's callback runs only after this reset.
                        loadFlag.set(DownloadEngine.UNLOAD)
                        sizeTotal.set(0)
                        sizeCached.set(0)
                        downloadQueue.flagStopAll.set(false)
                        callback()
                    }
                }

            }
        }
    }


    /**
     * 在IO线程中删除下载任务
     */
    fun delTask(task: HXDownloadTask?) {
        task?.apply {
            GlobalScope.launch(Dispatchers.IO) {
                // Removal runs on the IO dispatcher so that task cleanup stays off the caller's
                // thread.
                task?.removeAnyway()
            }
        }
    }


    fun addTask(task: HXDownloadTask) {
        downloadQueue.add(task)
    }


    /**
     * Every state except DONE goes back into the queue; a DONE task is registered, stamped as
     * finished and published right away.
     */
    fun dispatchClick(entity: PdfCacheEntity) {
        val task = entity.task ?: return

        when (task.state) {
            /**
             * 初始化状态、删除状态，加入下载队列
             */
            HXDownloadStatus.INIT,
            HXDownloadStatus.DELETE -> {
                downloadQueue.add(task)
            }

            /**
             * 失败、暂停、解压失败状态，重新加入下载队列
             */

            HXDownloadStatus.ZIP_ERROR,
            HXDownloadStatus.ERROR,
            HXDownloadStatus.PAUSE -> {
                downloadQueue.add(task)
            }
            HXDownloadStatus.DONE -> {
                save2Downloading(entity, true)
                save2Done(entity, true)

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    liveDataDownloadState.setValue(task)
                } else {
                    liveDataDownloadState.postValue(task)
                }
            }
            else -> {
                downloadQueue.add(task)
            }
        }
        // For a DONE entity this call does nothing, since the branch above has already registered
        // it by taskId.
        save2Downloading(entity, true)
    }


    fun downLoadList(dataList: MutableList<PdfCacheEntity>) {
        dataList.forEach {
            dispatchClick(it)
        }
    }

    /**
     * Returns null for a non-HTTP URL. Otherwise it reuses the task cached for this url and tag,
     * or creates one and caches it under its own taskId.
     */
    fun findOrCreateTask(url: String?, tag: String? = defTaskTag, resourceName: String?, type: String? = null): HXDownloadTask? {
        if (!DownloadEngine.run { url.isHttpUrl() }) return null
        var task = mTaskKeyMap[genTaskId(url, tag)]
        if (task == null) {
            task = mTaskFactory.createTask(url!!, tag, resourceName, type)
            mTaskKeyMap[task.taskId] = task
        }
        return task
    }

    fun findTaskNotCreate(url: String?, tag: String = defTaskTag): HXDownloadTask? {
        if (!DownloadEngine.run { url.isHttpUrl() }) return null
        return mTaskKeyMap[genTaskId(url, tag)]
    }

    /**
     * An empty string is returned for non-HTTP URLs; otherwise the id comes from the resource
     * built from the url and tag.
     */
    fun genTaskId(url: String?, tag: String?): String {
        if (!DownloadEngine.run { url.isHttpUrl() }) return ""
        return (PDFTaskFactory.hxHttpResource(url!!, tag)).createResourceId()
    }

    fun loadAllLocalCache() {
        // compareAndSet lets only one caller start loading; calls made while LOADING or LOADED
        // return without doing anything.
        if (!loadFlag.compareAndSet(DownloadEngine.UNLOAD, DownloadEngine.LOADING)) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val list = DownloadDaoHelper.downloadPdfDao().queryAllByUser()

                list.forEach {
                    /**
                     *初始化下载任务以及状态
                     */
                    val task = findOrCreateTask(it.url ?: "", (it.businessType ?: "").run {
                        // The tag must match the one used when the record was first downloaded, so
                        // that genTaskId yields the same task id.
                        if (this == BUSINESS_TYPE_ZL) zlTaskTag else defTaskTag
                    }, it.name) ?: return@forEach
                    val bean: HXDownloadBean? = try {
                        task.getBreakpointInfo()
                    } catch (e: Exception) {
                        null
                    }
                    // A record whose breakpoint info can't be read, or throws, is skipped and not
                    // registered.
                    if (bean == null) return@forEach

                    val progress: Long = bean.progress
                    val total: Long = bean.total
                    val downloadStatus: HXDownloadStatus = bean.downloadStatus
                    task.handleProgress(task, progress, total, 0)
                    task.updateDownloadStatus(downloadStatus)
                    task.state = downloadStatus

                    // Deleted records keep their restored state but are neither registered nor
                    // queued.
                    if (task.state == HXDownloadStatus.DELETE) {
                        return@forEach
                    }
                    // Reaching the total marks the task DONE even if the stored status says
                    // otherwise; for example, progress 1000 of total 1000 becomes DONE.
                    if (progress >= total) {
                        task.updateDownloadStatus(HXDownloadStatus.DONE)
                        task.state = HXDownloadStatus.DONE
                    }

                    it.task = task

                    /**
                     * 保存任务数据，用于展示
                     */
                    save2Downloading(it)


                    if (task.state == HXDownloadStatus.DONE) {
                        save2Done(it)
                    } else downloadQueue.addSync(task)
                }
            }
            // Runs back on Main only after the whole IO pass, so LOADED means every record has
            // been processed.
            loadFlag.set(DownloadEngine.LOADED)

            DownloadExceptionUtil.saveUserInfo()
        }
    }

    /**
     * Applies the same restore steps as loadAllLocalCache to one task without registering or
     * queueing it, and returns early if the breakpoint info is missing or unreadable.
     */
    fun readAndRefreshTaskInfo(task: HXDownloadTask?) {
        val bean: HXDownloadBean? = try{
            task?.getBreakpointInfo()
        }catch (e:Exception){
            null
        }
        bean?.apply {
            val progress: Long = this.progress
            val total: Long = this.total
            val downloadStatus: HXDownloadStatus = this.downloadStatus
            task?.handleProgress(task, progress, total, 0)
            task?.updateDownloadStatus(downloadStatus)
            task?.state = downloadStatus
        } ?: return



        if (task?.state == HXDownloadStatus.DELETE) {
            return
        }

        if ((bean?.progress ?: 0L) >= (bean?.total ?: 0L)) {
            task?.updateDownloadStatus(HXDownloadStatus.DONE)
            task?.state = HXDownloadStatus.DONE
        }
    }

    /**
     * ZL entities go to the ZL list and all others, including those with a null type, go to the
     * course list. With isModTime, the entity's modifyTime and its stored done time by name are
     * set to now, which orders the sort functions below.
     */
    fun save2Done(entity: PdfCacheEntity?, isModTime: Boolean = false) {
        if (!mZLDownloadDonelist.contains(entity) && (entity?.businessType ?: "") == BUSINESS_TYPE_ZL) {
            if (isModTime) {
                val cur = System.currentTimeMillis()
                entity?.modifyTime = cur

                DownloadDaoHelper.upPdfDoneTime(entity?.name, cur)
            }
            mZLDownloadDonelist.add(entity)
        }

        if (!mCourseJYDownloadDonelist.contains(entity) && (entity?.businessType ?: "") != BUSINESS_TYPE_ZL) {
            if (isModTime) {
                val cur = System.currentTimeMillis()
                entity?.modifyTime = cur

                DownloadDaoHelper.upPdfDoneTime(entity?.name, cur)
            }
            mCourseJYDownloadDonelist.add(entity)
        }
    }

    /**
     * If the entity has no task, nothing is put in the map, but with save2Local it is still
     * written to the database unless the empty key is already present.
     */
    fun save2Downloading(entity: PdfCacheEntity, save2Local: Boolean = false) {
        /**
         * 以taskId为key去重
         */
        if (!mDownloadingMap.containsKey((entity.task?.taskId ?: ""))) {
            entity.task?.apply {
                mDownloadingMap[taskId] = entity
            }

            if (save2Local) {
                DownloadDaoHelper.saveInfo(entity)
            }
        }

    }

    fun isAdded(task: HXDownloadTask?): Boolean {
        val key = task?.taskId ?: ""

        // Tasks with a null or empty id are never reported as added.
        return if (key.isEmpty()) {
            false
        }else mDownloadingMap.containsKey(key)
    }

    /**
     * 计算当前下载任务的大小
     */
    @Synchronized
    fun calCachedAndTotalSize() {
        sizeTotal.set(0)
        sizeCached.set(0)

        mDownloadingMap.iterator().forEach { entry ->
            plusCached(entry.value?.task?.soFarBytes ?: 0)
            plusTotal(entry.value?.task?.totalBytes ?: 0)
        }
    }



    /**
     * 文件夹下 已缓存的 PDF
     * A PDF cache is kept by business type (handouts, teaching aids) and names no video folder
     * (trainingPlanStageId), so none is found under a folder: it stays only while it holds videos.
     */
    fun findPDFYCache(folder: DownloadFolderEntity): List<PdfCacheEntity>? = null

    /**
     * Gives the bytes still to download, for example 1500 total minus 800 cached leaves 700.
     */
    fun getRestSize():Long{
        return sizeTotal.get() - sizeCached.get()
    }

    fun sortCourseJYDownloaded(): MutableList<PdfCacheEntity> {
        // Locks the synchronized list while sorting, newest modifyTime first; the same list object
        // is returned, not a copy.
        synchronized(mCourseJYDownloadDonelist) {
            if (mCourseJYDownloadDonelist.size > 1) {
                mCourseJYDownloadDonelist.sortByDescending { pdfCacheEntity: PdfCacheEntity -> pdfCacheEntity.modifyTime }
            }

            return mCourseJYDownloadDonelist
        }
    }

    fun sortZLDownloaded(): MutableList<PdfCacheEntity> {
        // Same as sortCourseJYDownloaded, but for the ZL finished list.
        synchronized(mZLDownloadDonelist) {
            if (mZLDownloadDonelist.size > 1) {
                mZLDownloadDonelist.sortByDescending { pdfCacheEntity: PdfCacheEntity -> pdfCacheEntity.modifyTime }
            }
            return mZLDownloadDonelist
        }
    }
}
