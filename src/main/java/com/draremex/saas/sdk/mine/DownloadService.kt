/*
 * Downloads an APK from the "url" extra of the start intent and installs it when the download
 * finishes. onCreate subscribes the service to the shared download queue keyed by APK.
 * onStartCommand builds a task and startDownload checks its stored breakpoint info: a finished
 * download whose file still exists is installed at once, and otherwise the task is reset and
 * queued. Queue updates come back through onTaskChanged, which handles only the current task:
 * LOADING refreshes a progress notification, ERROR shows a toast and DONE installs, and both of
 * these end the notification.
 */
package com.draremex.saas.sdk.mine

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.widget.RemoteViews

import com.blankj.utilcode.util.AppUtils
import com.draremex.foundation.Foundation
import com.draremex.foundation.ext.showToast
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.core.base.utils.getChannelText
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.R

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadService : Service(), HXDownloadTaskListener {
    private var hxDownloadTask: HXDownloadTask? = null
    /**
     * The queue is shared by the APK key, so onTaskChanged receives changes for every task in it
     * and must filter by task id.
     */
    private val downloadQueue =
        HXDownloadManager.downloadManager.getHXDownloadQueueByKey(APK)

    private fun downLoadApk(url: String) {
        // Replaces any earlier task, so updates for an older task id are ignored from then on.
        hxDownloadTask = getDownloadFileTask(url)
        startDownload()
    }

    private fun endNotification() {
        // Passing false leaves the notification on screen after leaving the foreground, and it is
        // cancelled one second later.
        stopForeground(false)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        Handler().postDelayed(Runnable { manager.cancel(ID_NOTIFICATION) }, 1000)
    }

    /**
     * Every URL gets the same directory and file name, so each download targets the same path.
     */
    private fun getDownloadFileTask(url: String): HXDownloadTask {
        return HXDownloadTask(
            HXHttpResource(
                url,
                getApkPath(),
                APK,
                getApkFileName(),
                APK,
            )
        )
    }


    /**
     * AppUtils from utilcode hands the file to the system installer.
     */
    private fun installApk(file: File) {
        AppUtils.installApp(file)
    }

    private fun startDownload() {
        // The callback's info may be null, and in that case the else branch queues a fresh
        // download.
        hxDownloadTask?.asyncBreakpointInfo {
            if (it?.downloadStatus == HXDownloadStatus.DONE && File(it.path).exists()) {
                installApk(File(it.path))
            } else {
                // A finished entry whose file is gone has its info removed, so the download starts
                // over instead of counting as done.
                if (it?.downloadStatus == HXDownloadStatus.DONE) {
                    HXDownloadTask.removeBreakpointInfoByKey(it.downloadKey)
                }
                hxDownloadTask?.apply {
                    // Reset to INIT before queueing, so the queue treats the task as new.
                    state = HXDownloadStatus.INIT
                    downloadQueue.add(hxDownloadTask!!)
                }
            }
        }
    }

    /**
     * type is the progress value out of 100. A value of 1 calls startForeground, and any other
     * value re-posts the same notification id. Below API 26 nothing is shown.
     */
    private fun startNotification(type: Int) {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only once and reused by later calls.
            if (manager.getNotificationChannel(CHANNEL_ID_STRING) == null) {
                val channel =
                    NotificationChannel(CHANNEL_ID_STRING, "示例应用", NotificationManager.IMPORTANCE_LOW)
                manager.createNotificationChannel(channel)
            }
            val views = RemoteViews(packageName, R.layout.remoteview_download)
            views.setProgressBar(R.id.pb, 100, type, false)
            views.setTextViewText(R.id.tvTitle, getChannelText())
            views.setTextViewText(R.id.tvUpdateInfo, getString(R.string.tips_update_ing,
                getChannelText()
            ))

            val notification = Notification.Builder(this, CHANNEL_ID_STRING)
                .setSmallIcon(R.mipmap.ic_logo)
                .setCustomContentView(views)
                .build()

            if (1 == type) {
                startForeground(ID_NOTIFICATION, notification)
            } else {
                manager.notify(ID_NOTIFICATION, notification)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        downloadQueue.addListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or empty url starts nothing, but the service itself stays started.
        if (intent != null && !intent.getStringExtra("url").isNullOrEmpty()) {
            downLoadApk(intent.getStringExtra("url")!!)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskChanged(task: HXDownloadTask) {
        if (task.taskId == hxDownloadTask?.taskId) {
            Ln.e(task.state.toString() + " - " + task.soFarBytes + " - " + task.totalBytes)
            when (task.state) {
                HXDownloadStatus.ERROR -> {
                    "下载失败请重试".showToast()
                    endNotification()
                }
                HXDownloadStatus.DONE -> {
                    val localBreakpointInfo = task.getLocalBreakpointInfo()
                    if (localBreakpointInfo != null) {
                        GlobalScope.launch {
                            delay(500L)
                        }
                        endNotification()
                        installApk(File(localBreakpointInfo.path))
                    }
                }
                HXDownloadStatus.LOADING -> {
                    // An unknown total shows 1% and also avoids dividing by zero.
                    if (task.totalBytes <= 0) {
                        startNotification(1)
                    } else {
                        // Integer division truncates: 399 of 40000 bytes gives 39900 / 40000 = 0,
                        // which is shown as 1. 3,000,000 of 40,000,000 bytes gives 7.
                        val pecent = (task.soFarBytes * 100 / task.totalBytes).toInt()
                        startNotification(if (pecent < 1) 1 else pecent)
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        const val APK = "apk"
        const val CACHE_APK = "/CacheApk"
        const val APK_FILE_NAME = "downloadApk"

        /**
         * The APK goes into the app's internal files directory under CacheApk.
         */
        fun getApkPath(): String = Foundation.appContext
            .filesDir.absolutePath + CACHE_APK

        fun getApkFileName() = APK_FILE_NAME

        const val ID_NOTIFICATION = 10086
        const val CHANNEL_ID_STRING = "hx_download_apk"
    }
}
