/*
 * Checks the server for a newer app version and drives the APK download. Both check methods post
 * an UpdateInfoBean with a non-empty url to updateLiveData, or set onNoUpdate when the response
 * has no data, and showUpdateDialog then shows the prompt. downLoadApk builds a task for the
 * shared "apk" download queue. This model listens to that queue from construction until
 * removeListener is called. Progress for its own task is posted to taskChangedLd, and an already
 * finished file still on disk goes to alreadyDownLoadLD.
 */
package com.draremex.saas.sdk.home.update

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.draremex.foundation.base.BaseViewModel
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.toResString
import com.draremex.foundation.network.handleError
import com.draremex.foundation.network.toastErrorHandler
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadQueue
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.download.load.HXDownloadTaskListener
import com.draremex.lib.download.load.http.HXHttpResource
import com.draremex.saas.core.base.utils.DeviceUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.mine.DownloadService
import com.draremex.saas.sdk.mine.MineApi
import com.draremex.saas.sdk.mine.bean.UpdateInfoBean

import java.io.File

import kotlinx.coroutines.launch

class CheckUpdateViewModel : BaseViewModel(), HXDownloadTaskListener {

    /**
     * The task from the latest downLoadApk call; onTaskChanged ignores updates for any other task
     * id.
     */
    private var hxDownloadTask: HXDownloadTask? = null

    var updateLiveData: MutableLiveData<UpdateInfoBean> = MutableLiveData()

    val onNoUpdate = MutableLiveData<Any>()

    /**
     * Handed to each dialog built by showUpdateDialog, so set it before that call.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    val taskChangedLd = MutableLiveData<HXDownloadTask>()
    val alreadyDownLoadLD = MutableLiveData<File>()

    /**
     * The queue found by the key "apk"; the listener added in init stays registered until
     * removeListener runs.
     */
    private val downloadQueue: HXDownloadQueue =
        HXDownloadManager.downloadManager.getHXDownloadQueueByKey("apk")

    init {
        downloadQueue.addListener(this)
    }

    /**
     * 创建下载apk下载的任务
     */
    private fun getDownloadFileTask(url: String): HXDownloadTask {
        // The resource uses DownloadService's apk path and file name, so every download writes to
        // the same location whatever the url.
        return HXDownloadTask(
            HXHttpResource(
                url,
                DownloadService.getApkPath(),
                "apk",
                DownloadService.getApkFileName(),
                "apk"
            )
        )
    }

    /**
     * 开始下载，这里可以内部判断，如果手机上有下载任务，且文件存在的情况，直接就不下载了。
     * 判断已有下载任务的文件是否存在，可以通过下载任务的key去查询
     */
    private fun startDownload() {
        // Looks up the saved progress for this task before deciding whether to queue it.
        hxDownloadTask?.asyncBreakpointInfo {
            // A finished record whose file still exists skips the download and posts that file
            // instead.
            if (it?.downloadStatus == HXDownloadStatus.DONE && File(it.path).exists()) {
                alreadyDownLoadLD.postValue(File(it.path))
            } else {
                // A finished record whose file is gone is removed, so the task starts over instead
                // of being reported as done.
                if (it?.downloadStatus == HXDownloadStatus.DONE) {
                    HXDownloadTask.removeBreakpointInfoByKey(it.downloadKey)
                }
                hxDownloadTask?.run {
                    // The state is reset to INIT before adding, so the queue treats the task as a
                    // fresh one.
                    this.state = HXDownloadStatus.INIT
                    downloadQueue.add(this)
                }
            }
        }
    }

    /**
     * Sends only the app id and platform. manuelCheckUpdate also sends the installed version name
     * and catches request errors.
     */
    fun checkUpdate(showToast: Boolean = false) {
        viewModelScope.launch {
            //参数
            val api = MineApi.checkUpdate(
                R.string.app_id_for_check_update.toResString(),
                "android",
            )
            val data = api.data
            if (null != data) {
                // A response with data but an empty url posts nothing and does not set onNoUpdate
                // either.
                if (!data.url.isNullOrEmpty()) {
                    updateLiveData.postValue(data)
                }
            } else {
                // Uses value rather than postValue, because viewModelScope runs this block on the
                // main dispatcher.
                onNoUpdate.value = ""
                if (showToast) {
                    showToast(R.string.tips_update_new.toResString())
                }
            }
        }
    }

    fun downLoadApk(url: String) {
        // Replaces any earlier task reference, so onTaskChanged only forwards updates for this
        // url's task.
        hxDownloadTask = getDownloadFileTask(url)
        startDownload()
    }

    fun manuelCheckUpdate(showToast: Boolean) {
        viewModelScope.launch {
            try {
                //参数
                val api = MineApi.api.manuelCheckUpdate(
                    R.string.app_id_for_check_update.toResString(),
                    "android",
                    DeviceUtils.getVersionName()
                )
                val data = api.data
                if (null != data) {
                    if (!data.url.isNullOrEmpty()) {
                        updateLiveData.postValue(data)
                    }
                } else {
                    onNoUpdate.value = ""
                    if (showToast) {
                        showToast(R.string.tips_update_new.toResString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onNoUpdate.value = ""
                if (showToast) {
                    handleError(e, toastErrorHandler)
                }
            }
        }
    }

    /**
     * 监听下载的回调
     */
    override fun onTaskChanged(task: HXDownloadTask) {
        // The queue is shared, so updates for other tasks are filtered out by id.
        if (task.taskId == hxDownloadTask?.taskId) {
            Ln.e("${task.state} - ${task.soFarBytes} - ${task.totalBytes}")
            taskChangedLd.postValue(task)
        }
    }

    /**
     * 移除下载的监听
     */
    fun removeListener() {
        // Call this when done with the model; until then the queue keeps calling onTaskChanged on
        // it.
        downloadQueue.removeListener(this)
    }

    /** 显示新版本对话框 */
    fun showUpdateDialog(
        context: FragmentActivity,
        bean: UpdateInfoBean,
        callback: UpgradeCallback
    ) {
        CheckUpdateDialog(dismissListener).apply {
            // The dialog ignores back presses and outside touches, so it closes only through its
            // buttons or a dismiss call.
            isCancelable = false
            setCallback(callback)
            // setData runs before show, so the forced flag and text are ready when the view is
            // created.
            setData(bean)
            show(context.supportFragmentManager, "hx")
        }
    }
}
