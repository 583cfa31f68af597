/*
 * Ties an activity to CheckUpdateViewModel to run the app update flow: check for a newer version,
 * show the update dialog, download the APK and launch its install. The init block observes three
 * ViewModel LiveData streams, turning update info into a dialog, an already downloaded file into
 * an install, and download task changes into a progress dialog or an install. The update dialog
 * reports the choice back through UpgradeCallback, and onUpgrade sends optional updates to
 * DownloadService while keeping forced ones in the ViewModel, so progress shows here. The activity
 * reference lives until ON_DESTROY, after which installApk, showDownloadProgress and onUpgrade
 * return early.
 */
package com.draremex.saas.sdk.home.update

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.IntentUtils
import com.draremex.foundation.ext.showToast
import com.draremex.lib.download.HXDownloadManager
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.sdk.mine.DownloadService
import com.draremex.saas.sdk.mine.ForceUpdateDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity must be non-null when this is constructed, because the ViewModel lookup and every
 * observer registration use it with !!.
 */
class VersionManager(private var activity: FragmentActivity?) : LifecycleObserver, UpgradeCallback {

    /**
     * Scoped to the activity, so the ViewModel and its running download outlive a configuration
     * change.
     */
    private val viewModel =
        ViewModelProvider(activity!!).get(CheckUpdateViewModel::class.java)

    private val downloadQueue = HXDownloadManager.downloadManager
        .getHXDownloadQueueByKey("apk")
    private var hxDownloadTask: HXDownloadTask? = null
    private var downloadDialog: ForceUpdateDialog? = null


    /**
     * Set by requestOptionalUpdate; once true, onUpgrade uses DownloadService even when the update
     * is forced.
     */
    private var optionalUpdate = false

    init {
        activity?.lifecycle?.addObserver(this)
        // Observers follow the activity lifecycle, and a null update value shows no dialog.
        viewModel.updateLiveData.observe(activity!!, Observer {
            if (it != null) {
                viewModel.showUpdateDialog(activity!!, it, this@VersionManager)
            }
        })
        viewModel.alreadyDownLoadLD.observe(activity!!, Observer {
            installApk(it)
        })

        viewModel.taskChangedLd.observe(activity!!, Observer {
            when (it.state) {
                HXDownloadStatus.ERROR -> {
                    showToast("下载失败请重试")
                }
                HXDownloadStatus.LOADING -> {
                    // An unknown total size still shows 1%, so the dialog appears before any
                    // percentage can be computed.
                    if (it.totalBytes <= 0) {
                        showDownloadProgress(1)
                    } else {
                        // Multiplies before dividing, so the result is a whole percentage; for 512
                        // of 100000 bytes it is 51200 / 100000 = 0, which is raised to 1.
                        var i = (it.soFarBytes * 100 / it.totalBytes).toInt()
                        if (i < 1) {
                            i = 1
                        }
                        showDownloadProgress(i)
                    }
                }
                HXDownloadStatus.DONE -> {
                    val localBreakpointInfo = it.getLocalBreakpointInfo()
                    // Without breakpoint info there is no file path, so nothing is installed and
                    // the dialog stays open.
                    if (localBreakpointInfo == null) return@Observer
                    // Waits 500 ms on the main thread before dismissing and installing;
                    // GlobalScope is not tied to the activity, so after destroy installApk just
                    // returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        downloadDialog?.dismiss()
                        installApk(File(localBreakpointInfo.path))
                    }
                }
                else -> {}
            }
        })
    }

    private fun installApk(it: File) {
        if (activity == null) return
        val intentForFile = IntentUtils.getInstallAppIntent(it)
        // Installs only when some activity can handle the install intent.
        if (intentForFile.resolveActivity(activity!!.packageManager) != null) {
            AppUtils.installApp(it)
        }
    }

    private fun showDownloadProgress(i: Int) {
        if (activity == null) return
        // The dialog is created once, cannot be cancelled, and later progress updates reuse it.
        if (downloadDialog == null) {

            downloadDialog = ForceUpdateDialog().apply {
                setCancelable(false)
            }
            downloadDialog?.show(activity!!.supportFragmentManager, "hx")
        }
        downloadDialog?.setProgress(i)
    }

    fun checkUpdate(showToast: Boolean = false) {
        // Removes any APK downloaded earlier at DownloadService's path before asking for a new
        // check.
        FileUtils.delete("${DownloadService.getApkPath()}/${DownloadService.getApkFileName()}.apk")
        viewModel.checkUpdate(showToast)
    }

    fun getNoUpdateLiveData(): MutableLiveData<Any> {
        return viewModel.onNoUpdate
    }

    fun manuelCheckUpdate() {
        FileUtils.delete("${DownloadService.getApkPath()}/${DownloadService.getApkFileName()}.apk")
        viewModel.manuelCheckUpdate(true)
    }

    var dismissListener: DialogInterface.OnDismissListener? = null
        set(value) {
            field = value
            viewModel.dismissListener = value
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Drops the activity reference so it is not held after destroy. The download listener
        // stays while the activity is only recreated, because the ViewModel and its download live on.
        if (activity?.isChangingConfigurations != true) viewModel.removeListener()
        activity = null
    }

    override fun onUpgrade(url: String?, isForce: Boolean) {
        if (activity == null) return
        // For example, a forced update without requestOptionalUpdate goes to the else branch; an
        // optional one starts DownloadService.
        if (optionalUpdate || !isForce) {
            showToast("正在下载最新版~")
            val serviceIntent = Intent(activity!!, DownloadService::class.java)
            serviceIntent.putExtra("url", url)
            activity!!.startService(serviceIntent)
        } else {
            viewModel.downLoadApk(url!!)
        }
    }

    override fun onUpgradeCancel(isForce: Boolean) {
        // Refusing a forced update closes the activity; refusing an optional one emits on
        // onNoUpdate.
        if (isForce) {
            activity!!.finish()
        } else {
            viewModel.onNoUpdate.value = ""
        }
    }

    fun requestOptionalUpdate() {
        optionalUpdate = true
    }

}
