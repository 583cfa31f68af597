package com.draremex.lib.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.draremex.lib.download.dao.HXDownloadDao
import com.draremex.lib.download.dao.HXDownloadDataBase
import com.draremex.lib.download.issues.CustomProcessFileStrategy
import com.draremex.lib.download.load.HXDownloadQueue
import com.liulishuo.okdownload.OkDownload
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * What the download library shares: the breakpoint database, one queue per key, the background
 * thread queues and tasks run their database work on, and the main-thread handler their
 * callbacks are posted to. Made on first use from the running application.
 */
class HXDownloadManager private constructor(context: Context) {

    val hxDownloadDao: HXDownloadDao = Room
        .databaseBuilder(context, HXDownloadDataBase::class.java, HXDownloadDataBase.db_name)
        .build()
        .downloadDao()

    /**
     * One thread, so queue operations and database writes run in the order they were asked for.
     */
    val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    val callbackDispatcherHandler = Handler(Looper.getMainLooper())

    private val queues = ConcurrentHashMap<String, HXDownloadQueue>()

    init {
        // okdownload's own content provider is not in the app's manifest, so its instance is set
        // here, writing through FixMultiPointOutputStream (see CustomProcessFileStrategy).
        OkDownload.setSingletonInstance(
            OkDownload.Builder(context.applicationContext)
                .processFileStrategy(CustomProcessFileStrategy())
                .build()
        )
    }

    /**
     * The queue kept under key, made on first request.
     */
    fun getHXDownloadQueueByKey(key: String): HXDownloadQueue =
        queues.getOrPut(key) { HXDownloadQueue() }

    companion object {
        val downloadManager: HXDownloadManager by lazy { HXDownloadManager(Utils.getApp()) }
    }
}
