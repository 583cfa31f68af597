/*
 * Shows a single file that cannot be previewed in the app, downloads it through PDFDownloadEngine
 * and then hands the local copy to another app through the system share sheet. Intent extras are
 * read lazily and pushed into RarDownloadViewModel, which prepares the task. Two LiveData sources
 * feed upDateDownloadStatus, which maps the task state to the progress bar and its label: the
 * engine's shared download state and the view model's success signal. Tapping the progress area
 * either shares a finished file or starts the download. Leaving the screen deletes a prepared task
 * that the engine never added.
 */
package com.draremex.saas.course.download.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.course.databinding.ActivityRarDownloaBinding
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.course.download.utils.SysShareType
import com.draremex.saas.course.util.StringUtils
import com.draremex.saas.course.viewmodel.RarDownloadViewModel
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import org.json.JSONObject

@RouterUri(path = ["/RarActivity"])
class RarDownloadActivity : BaseAppActivity<RarDownloadViewModel>() {
    override val mViewModel: RarDownloadViewModel by viewModels()
    private val mUrl: String? by lazy {
        intent.getStringExtra("url")
    }
    private val mName: String? by lazy {
        intent.getStringExtra("name")
    }
    private val mType: String? by lazy {
        intent.getStringExtra("type")
    }
    /**
     * Falls back to PDFDownloadEngine.defTaskTag when the extra is missing or empty. The same
     * value builds the task key for cleanup, so it must match the tag given to prepareTask and
     * clickBtnDownload.
     */
    private val mDownloadTag: String by lazy {
        intent.getStringExtra("DOWNLOAD_TAG")?.takeIf { it.isNotEmpty() } ?: PDFDownloadEngine.defTaskTag
    }
    /**
     * A string "size" extra wins whenever that key is present, and unparseable text such as "12kb"
     * becomes 0. Otherwise the Long "fileSize" extra written by startAction is used. A value of 0
     * makes the idle label omit the size.
     */
    private val mFileSize: Long by lazy {
        if (intent.hasExtra("size")) {
            intent.getStringExtra("size")?.toLongOrNull() ?: 0L
        } else {
            intent.getLongExtra("fileSize", 0)
        }
    }
    private val mTitle: String? by lazy {
        intent.getStringExtra("title")
    }

    private val downloadType: String? by lazy {
        intent.getStringExtra("downloadType")
    }

    private val downloadTag: String? by lazy {
        intent.getStringExtra("DOWNLOAD_TAG")
    }

    private lateinit var binding: ActivityRarDownloaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initData, since both touch it.
        binding = ActivityRarDownloaBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        initView()
        initData()
    }

    private fun addDownloadObserver() {
        // The engine LiveData carries updates for every task, so updates for any task other than
        // the one held by the view model are ignored by equality.
        PDFDownloadEngine.liveDataDownloadState.observe(this) {
            if (it != mViewModel.hxDownloadTask) {
                return@observe
            }
            if (it.taskId == it.taskId) {
                upDateDownloadStatus(it)
            }
        }
    }

    private fun addSuccessObserver() {
        // After the normal state mapping, the success path forces the share button visible, the
        // bar full and the finished label, whatever state the task reports.
        mViewModel.liveDataSuccess.observe(this) {
            if (it == null) return@observe
            upDateDownloadStatus(it)
            binding.apply {
                share.changeVisibilityToVisible()
                progressBar.progress = 100
                tvProgress.text = "使用其他应用打开"
            }
        }
    }

    private fun initData() {
        addDownloadObserver()
        addSuccessObserver()
        // The type code is converted by ResHandleUtils.type2string, and a null result is stored as
        // an empty string.
        mViewModel.apply {
            url = mUrl
            fileSize = mFileSize
            resourceName = mName
            type = ResHandleUtils.type2string(mType) ?: ""
            prepareTask(if (mDownloadTag.isEmpty()) PDFDownloadEngine.defTaskTag else mDownloadTag)
            checkPermissions()
        }
        // Paints the prepared task's current state straight away rather than waiting for the first
        // engine update.
        upDateDownloadStatus(mViewModel.hxDownloadTask)

    }

    @SuppressLint("SetTextI18n")
    private fun updateNormalUI() {
        binding.apply {
            title.text = "第二节课——课程管理"
            tvDesc.text = "该文件不支持预览\n请下载后使用其他应用查看"
        }
    }

    fun initView() {
        updateNormalUI()
        // The header gets a fixed label only when a non-empty "title" extra was passed.
        if (!mTitle.isNullOrEmpty()) {
            binding.titleName.text = "全部讲义"
        }
        binding.title.text = mName ?: ""
        // Uses the same cleanup as onBackPressed and onDestroy. A task the engine has not added is
        // removed from mTaskKeyMap under the url-and-tag key and then deleted.
        binding.back.setOnClickListener {
            // Drop a task that was prepared but never queued
            if (!PDFDownloadEngine.isAdded(mViewModel.hxDownloadTask)) {

                PDFDownloadEngine.mTaskKeyMap.remove(
                    PDFDownloadEngine.genTaskId(
                        mViewModel.hxDownloadTask?.url,
                        mDownloadTag
                    )
                )
                PDFDownloadEngine.delTask(mViewModel.hxDownloadTask)
            }
            finish()
        }
        // Acts only once the task is done. The file path comes from the task's local breakpoint
        // info. A non-numeric type becomes null before it reaches SysShareType.getShareType.
        binding.share.throttleClick(interval = 500) {
            if (mViewModel.taskDone()) {
                ResHandleUtils.openSysShare(
                    this,
                    mViewModel.hxDownloadTask?.getLocalBreakpointInfo()?.path,
                    SysShareType.getShareType(mType?.toIntOrNull()),
                    mName,
                    fileId =intent.getStringExtra("fileId"),
                    folderName= intent.getStringExtra("folderName"),
                    folderId=intent.getStringExtra("folderId")
                )
            }
        }
        // Has two roles. When the task is done it shares the file exactly as the share button
        // does. Otherwise it starts or retries the download, which covers the error and pause
        // states shown as a retry label.
        binding.flProgress.throttleClick(interval = 500) {
            if (mViewModel.taskDone()) {
                ResHandleUtils.openSysShare(
                    this,
                    mViewModel.hxDownloadTask?.getLocalBreakpointInfo()?.path,
                    SysShareType.getShareType(mType?.toIntOrNull()),
                    mName,
                    fileId =intent.getStringExtra("fileId"),
                    folderName= intent.getStringExtra("folderName"),
                    folderId=intent.getStringExtra("folderId") )
                // Repaints from the task state after the share sheet has been opened.
                upDateDownloadStatus(mViewModel.hxDownloadTask)
            } else {
                // If no tracking service is registered under this path, the safe call skips
                // tracking, but the download still starts.
                Router.getService(EventTrackingService::class.java, "/event_track_service")
                    ?.track("File_Download", JSONObject().apply {
                        put("fileName", mName)
                        put("fileId", intent.getStringExtra("fileId"))
                        put("folderName", intent.getStringExtra("folderName"))
                        put("folderId", intent.getStringExtra("folderId"))
                    })
                mViewModel.clickBtnDownload(if (mDownloadTag.isEmpty()) PDFDownloadEngine.defTaskTag else mDownloadTag)
            }
        }
    }

    /**
     * A null task falls into the else branch and shows the same idle label as INIT and DELETE.
     */
    @SuppressLint("SetTextI18n")
    fun upDateDownloadStatus(it: HXDownloadTask?) {
        when (it?.state) {
            HXDownloadStatus.INIT, HXDownloadStatus.DELETE -> {
                binding.apply {
                    tvFailed.gone()
                    progressBar.progress = 100
                    tvProgress.text =
                        if (mFileSize > 0) "下载（${
                            StringUtils.formatFileSize(
                                mFileSize
                            )
                        })" else "下载"
                }
            }

            HXDownloadStatus.DONE -> {
                binding.apply {
                    share.changeVisibilityToVisible()
                    tvFailed.gone()
                    progressBar.progress = 100
                    tvProgress.text = "使用其他应用打开"
                }
            }

            HXDownloadStatus.START, HXDownloadStatus.WAITING, HXDownloadStatus.LOADING, HXDownloadStatus.ZIP_WAIT -> {
                binding.apply {
                    tvFailed.gone()
                    // Progress is computed in float and then truncated. For example, 512 of 2048
                    // bytes gives 25, shown as 25%, and 999 of 1000 gives 99.
                    val progress = (it.soFarBytes * 100f / it.totalBytes).toInt()
                    progressBar.progress = progress
                    tvProgress.text = "正在下载${progress}%"
                }
            }

            // Errors show the failure text and a retry label. The bar is kept full so the label
            // stays readable over it.
            HXDownloadStatus.ZIP_ERROR, HXDownloadStatus.ERROR -> {
                binding.apply {
                    tvFailed.changeVisibilityToVisible()
                    progressBar.progress = 100
                    tvProgress.text = "点击重试"
                }
            }

            // A paused task is presented the same way as a failed one, so tapping it goes through
            // clickBtnDownload again.
            HXDownloadStatus.PAUSE -> {
                binding.apply {
                    tvFailed.changeVisibilityToVisible()
                    progressBar.progress = 100
                    tvProgress.text = "点击重试"
                }
            }

            else -> {
                binding.apply {
                    tvFailed.gone()
                    progressBar.progress = 100
                    tvProgress.text =
                        if (mFileSize > 0) "下载（${
                            StringUtils.formatFileSize(
                                mFileSize
                            )
                        })" else "下载"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // A task that is already added is left running in the engine after this screen closes.
        if (!PDFDownloadEngine.isAdded(mViewModel.hxDownloadTask)) {

            PDFDownloadEngine.mTaskKeyMap.remove(
                PDFDownloadEngine.genTaskId(
                    mViewModel.hxDownloadTask?.url,
                    mDownloadTag
                )
            )
            PDFDownloadEngine.delTask(mViewModel.hxDownloadTask)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Runs the same guard on every destruction, so a task is deleted here even when the screen
        // was left without the back button.
        if (!PDFDownloadEngine.isAdded(mViewModel.hxDownloadTask)) {

            PDFDownloadEngine.mTaskKeyMap.remove(
                PDFDownloadEngine.genTaskId(
                    mViewModel.hxDownloadTask?.url,
                    mDownloadTag
                )
            )
            PDFDownloadEngine.delTask(mViewModel.hxDownloadTask)
        }
        super.onDestroy()
    }

    companion object {
        const val DOWNLOAD_TAG = "DOWNLOAD_TAG"

        /**
         * Writes the size as a Long under "fileSize", so mFileSize reads it unless a caller also
         * sets a "size" extra. A null downloadTag still resolves to defTaskTag through
         * mDownloadTag.
         */
        fun startAction(context: Context, url: String, name: String?, type: String?, fileSize: Long, title: String? = empty, downloadTag: String? = PDFDownloadEngine.defTaskTag,fileId:String?=null,folderName:String?=null,folderId:String?=null) {
            val startIntent = Intent(context, RarDownloadActivity::class.java)
            startIntent.putExtra("url", url)
            startIntent.putExtra("name", name)
            startIntent.putExtra("type", type)
            startIntent.putExtra("fileSize", fileSize)
            startIntent.putExtra("title", title)
            startIntent.putExtra(DOWNLOAD_TAG, downloadTag)
            startIntent.putExtra("fileId", fileId)
            startIntent.putExtra("folderName", folderName)
            startIntent.putExtra("folderId", folderId)
            context.startActivity(startIntent)
        }


    }

}
