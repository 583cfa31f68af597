/*
 * Shows a PDF passed in by intent, downloading it first when needed. onCreate gives the URL, size
 * and name to PdfViewModel, which prepares a download task, and then starts the permission check.
 * Two observers react next: the engine's shared download-state stream, filtered to the view
 * model's task, drives progress, errors and rendering, and the view model's success stream renders
 * a file that is already available. showPdf renders at most once. On back press, back icon or
 * destroy, a task the engine does not report as added is removed from its key map and deleted.
 */
package com.draremex.saas.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.course.databinding.ActivityPdfBinding
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.course.viewmodel.PdfViewModel
import com.draremex.saas.router.service.EventTrackingService
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri
import org.json.JSONObject
import java.io.File

/**
 * pdf
 * 支持下载/打开
 */
@RouterUri(path = ["/PDFActivity"])
class PdfActivity : BaseWifiObserverActivity() {

    /**
     * Extras are read lazily on first access; the keys match those written by startAction.
     */
    private val titleName: String? by lazy { intent.getStringExtra(TITLE_NAME) }
    private val resourceUrl: String? by lazy { intent.getStringExtra(RESOURCE_URL) }
    private val resourceName: String? by lazy { intent.getStringExtra(RESOURCE_NAME) }
    /**
     * A missing or empty tag falls back to the engine's default tag, and the same tag later builds
     * the task id removed on exit.
     */
    private val mDownloadTag by lazy { intent.getStringExtra(DOWNLOAD_TAG)?.takeIf { it.isNotEmpty() } ?: PDFDownloadEngine.defTaskTag }
    /**
     * If a "size" extra is present it is parsed from a string, so "2048" gives 2048 and "abc"
     * gives 0; otherwise the Long "fileSize" from startAction is used, defaulting to 0.
     */
    private val mFileSize: Long by lazy {
        if (intent.hasExtra("size"))
            intent.getStringExtra("size")?.toLongOrNull() ?: 0
        else
            intent.getLongExtra("fileSize", 0)
    }

    /**
     * Nullable binding, reached through safe calls everywhere except the StatePage wrap in
     * onCreate.
     */
    private var _binding: ActivityPdfBinding? = null

    override val mViewModel: PdfViewModel by viewModels()

    /**
     * Assigned in onCreate before the observers are registered, because their callbacks call
     * showError, showContent and showEmpty on it.
     */
    private lateinit var mStatePage: StatePage
    /**
     * Becomes true once pdfView has been told to load a file, so later DONE events or success
     * emissions do not reload it.
     */
    private var isLoaded = false
    /**
     * The engine's LiveData carries events for every task, so any emission that is not the view
     * model's current task is dropped before touching this screen.
     */
    private fun addDownloadObserver() {
        PDFDownloadEngine.liveDataDownloadState.observe(this) { hxDownloadTask ->
            if (hxDownloadTask != mViewModel.hxDownloadTask) {
                return@observe
            }
            // The view model sees each matching event before the UI branches below react to it.
            mViewModel.checkIfUpdateDownloadState(hxDownloadTask)
            if (hxDownloadTask.taskId == hxDownloadTask.taskId) {
                Ln.e("${hxDownloadTask.state} - ${hxDownloadTask.soFarBytes} - ${hxDownloadTask.totalBytes}")
                when {
                    // The buttons swap only when the engine reports the task as added, and
                    // rendering needs local breakpoint info to find the file.
                    hxDownloadTask.state == HXDownloadStatus.DONE -> {//下载完成
                        if (PDFDownloadEngine.isAdded(hxDownloadTask) == true) {
                            _binding?.btnDownloadPdf?.gone()
                            _binding?.btnDownloadPdfDone?.changeVisibilityToVisible()
                        }
                        if (hxDownloadTask.getLocalBreakpointInfo() != null) {
                            showPdf(hxDownloadTask)
                        }
                    }
                    hxDownloadTask.state == HXDownloadStatus.ERROR -> {
                        mStatePage.showError()
                    }
                    // Percent is computed in Long before toInt: 512 of 2048 bytes gives 25. A
                    // total of 0 or less shows 0 instead of dividing.
                    hxDownloadTask.state == HXDownloadStatus.LOADING -> {
                        ui {
                            _binding?.progressBar?.apply {
                                if (this.visibility == View.GONE) {
                                    this.visibility = View.VISIBLE
                                }
                                progress = if (hxDownloadTask.totalBytes > 0) {
                                    (hxDownloadTask.soFarBytes * 100 / hxDownloadTask.totalBytes).toInt()
                                } else {
                                    0
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model's success stream ignores null values, applies the same button swap as the
     * DONE branch, then calls showPdf, which still checks the task state itself.
     */
    private fun addSuccessObserver() {
        mViewModel.liveDataSuccess.observe(this) {
            if (it != null) {
                if (PDFDownloadEngine.isAdded(it) == true) {
                    _binding?.btnDownloadPdf?.gone()
                    _binding?.btnDownloadPdfDone?.changeVisibilityToVisible()
                }
                showPdf(it)
            }
        }
    }

    /**
     * Content is shown first. A task not in DONE state leaves file null, so nothing loads. A DONE
     * task whose type is not "pdf", in any case and including a null type, switches to the empty
     * page and toasts the type.
     */
    private fun showPdf(it: HXDownloadTask) {
        if (isLoaded) return
        mStatePage.showContent()
        var file: File? = null
        if (it.state == HXDownloadStatus.DONE) {
            if (it.getLocalBreakpointInfo()?.fileType.equals("pdf", ignoreCase = true)) {
                file = File(it.getLocalBreakpointInfo()?.path ?: "")
            } else {
                mStatePage.showEmpty()
                "暂时不支持${it.getLocalBreakpointInfo()?.fileType}类型文件".showToast()
            }
        }
        Ln.e(
            "${it.getLocalBreakpointInfo()?.downloadStatus} - ${it.getLocalBreakpointInfo()?.path} - ${
                it.getLocalBreakpointInfo()?.fileType
            }"
        )
        // Loads only when the file exists on disk. isLoaded is set inside the same ui block, right
        // after the load call.
        file?.let { file1 ->
            if (file1.exists()) {
                ui {
                    _binding?.progressBar?.visibility = View.GONE
                    _binding?.pdfView
                        ?.fromFile(file1)
                        ?.enableSwipe(true)
                        ?.defaultPage(0)
                        ?.password(null)
                        ?.load()
                    isLoaded = true
                }
            }
        }
    }

    /**
     * Intent keys shared by startAction and the lazy fields above; the other extras use literal
     * keys.
     */
    companion object {
        const val TITLE_NAME = "TITLE_NAME"
        const val RESOURCE_URL = "URL"
        const val RESOURCE_NAME = "NAME"
        const val DOWNLOAD_TAG = "DOWNLOAD_TAG"
        private const val defTileName = "课程讲义"

        /**
         * Does nothing when context is null. Every argument becomes an extra, and fileId,
         * folderName and folderId are only used for event tracking and sharing.
         */
        fun startAction(
            context: Context?,
            url: String,
            fileName: String,
            titleName: String? = defTileName,
            fileSize: Long = 0L,
            isCache: Boolean = false,
            downloadTag: String = PDFDownloadEngine.defTaskTag,
            fileId: String? = null,
            folderName: String? = null,
            folderId: String? = null
        ) {
            context?.let {
                val intent = Intent(context, PdfActivity::class.java)
                intent.putExtra(TITLE_NAME, titleName)
                intent.putExtra(RESOURCE_URL, url)
                intent.putExtra(RESOURCE_NAME, fileName)
                intent.putExtra("fileSize", fileSize)
                intent.putExtra("isCache", isCache)
                intent.putExtra(DOWNLOAD_TAG, downloadTag)
                intent.putExtra("fileId", fileId)
                intent.putExtra("folderName", folderName)
                intent.putExtra("folderId", folderId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Uses the same cleanup as the back icon and onDestroy: a task that was never added to the
     * engine is forgotten by its URL and tag, then deleted.
     */
    override fun onBackPressed() {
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

    /**
     * Order matters: the binding and mStatePage must exist before the observers run, and
     * showLoading comes before checkPermissions so the loading page is visible until a download or
     * success event replaces it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPdfBinding.inflate(LayoutInflater.from(this))
        // The state page wraps pdfView. Retry on the error state reruns checkPermissions, which
        // restarts the whole load.
        mStatePage = StatePageManager.with(newStdCfg())
            .wrap(_binding!!.pdfView)
            .retry { it.ifErrRetry { mViewModel.checkPermissions() } }
        setContentView(_binding?.root)
        _binding?.tvTitle?.text = titleName
        _binding?.imgBack?.setOnClickListener {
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
        // With no URL extra, no task is prepared, and the screen stays on the loading page unless
        // the view model emits otherwise.
        resourceUrl?.let {
            mViewModel.url = it
            mViewModel.mFileSize = mFileSize
            mViewModel.resourceName = resourceName
            mViewModel.prepareTask(if (mDownloadTag.isEmpty()) PDFDownloadEngine.defTaskTag else mDownloadTag)
        }
        val isCache = intent.getBooleanExtra("isCache", false)
        // The download button is hidden for cached resources and when no file name was passed.
        _binding?.btnDownloadPdf?.visibility = if (isCache) {
            View.GONE
        } else {
            if (resourceName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Throttled to one click per 300 ms. Each click logs a "File_Download" event with the file
        // and folder ids, then asks the view model to download under the resolved tag.
        _binding?.btnDownloadPdf?.throttleClick(interval = 300) {
            Router.getService(EventTrackingService::class.java, "/event_track_service")?.track(
                "File_Download",
                JSONObject().apply {
                    put("fileName", resourceName)
                    put("fileId", intent.getStringExtra("fileId"))
                    put("folderName", intent.getStringExtra("folderName"))
                    put("folderId", intent.getStringExtra("folderId"))
                })
            mViewModel.clickBtnDownload(if (mDownloadTag.isEmpty()) PDFDownloadEngine.defTaskTag else mDownloadTag)
        }
        _binding?.btnDownloadPdfDone?.throttleClick(interval = 300) {
            Router.getService(EventTrackingService::class.java, "/event_track_service")?.track(
                "File_Download",
                JSONObject().apply {
                    put("fileName", resourceName)
                    put("fileId", intent.getStringExtra("fileId"))
                    put("folderName", intent.getStringExtra("folderName"))
                    put("folderId", intent.getStringExtra("folderId"))
                })
            // Shares the downloaded local path as application/pdf and does nothing if the task has
            // no local info.
            val localInfo = mViewModel.hxDownloadTask?.getLocalBreakpointInfo()
            localInfo?.let { ResHandleUtils.openSysShare(this, localInfo.path, "application/pdf",resourceName, intent.getStringExtra("fileId"),intent.getStringExtra("folderName"),intent.getStringExtra("folderId")) }
        }
        mStatePage.showLoading()
        mViewModel.checkPermissions()

        addDownloadObserver()
        addSuccessObserver()

        // Each status update pushes the current task and size into the download button, which
        // redraws its own state.
        mViewModel.liveUpdateStatus.observe(this) {
            _binding?.btnDownloadPdf?.apply {
                this.task = mViewModel.hxDownloadTask
                this.mFilePath = mFileSize
                this.upDateDownloadStatus()
            }
        }
    }

    /**
     * The same cleanup runs here, so leaving by any route clears a task that was never added.
     */
    override fun onDestroy() {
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

    /**
     * 标题左右边距取返回键宽度与下载按钮占位宽度中的较小值
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            _binding?.apply {
                // Widths are read here because views have been measured by the time the window
                // gains focus.
                val maxInnerWidth = imgBack.width
                val btnWidth =
                    ((btnDownloadPdf.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + btnDownloadPdf.width
                // With a 48 px back icon and a 16 px margin plus an 80 px button, btnWidth is 96
                // and minMargin is 48, which is applied to both sides so the title stays centered.
                val minMargin = btnWidth.coerceAtMost(maxInnerWidth)
                tvTitle.layoutParams = (tvTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    leftMargin = minMargin
                    rightMargin = minMargin
                }
            }
        }
    }
}
