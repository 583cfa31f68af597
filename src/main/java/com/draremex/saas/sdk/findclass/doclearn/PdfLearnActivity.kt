/*
 * Shows a course document: it loads the course detail for the id in the intent, prepares a
 * download task through the view model, and renders the file in the PDF view once that task is
 * done. Detail data comes back through view-model LiveData. bind() answers it by preparing the
 * task and checking permissions. Task updates from the detail response and from PDFDownloadEngine
 * both lead to showPdf. The first showPdf call starts a PdfLearnTimer, whose output fills a
 * DurationRecordBean and saves it through DurationManager. Lifecycle callbacks pause, resume and
 * stop that timer.
 */
package com.draremex.saas.sdk.findclass.doclearn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.arch.state.StatePage
import com.draremex.foundation.arch.state.StatePageManager
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.lib.download.load.HXDownloadStatus
import com.draremex.lib.download.load.HXDownloadTask
import com.draremex.lib.duration.DurationManager
import com.draremex.lib.duration.OnWatchTimeListener
import com.draremex.lib.duration.db.DurationRecordBean
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.networks.NetworkUtils
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.logan.Ln
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.view.state.ifErrRetry
import com.draremex.saas.core.ui.view.state.newStdCfg
import com.draremex.saas.course.activity.BaseWifiObserverActivity
import com.draremex.saas.course.databinding.ActivityPdfLearnBinding
import com.draremex.saas.course.download.core.PDFDownloadEngine
import com.draremex.saas.course.download.utils.ResHandleUtils
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.annotation.RouterUri
import java.io.File

/**
 * The courseId extra is read as a string, so callers of this path must pass it as a string, as
 * startAction does.
 */
@RouterUri(
    path = ["/app/document"]
)
class PdfLearnActivity : BaseWifiObserverActivity() {
    lateinit var binding: ActivityPdfLearnBinding
    /**
     * The record that timer output writes into. It stays null until the first showPdf starts the
     * timer, and generateRecord replaces it after each upload.
     */
    var durationRecordBean: DurationRecordBean? = null

    var isCache = false
    /**
     * Set once the view has loaded a file, after which showPdf returns at once, so later DONE
     * events do not reload the document.
     */
    private var isLoaded = false
    /**
     * showPdf can be reached from both the detail response and download events, and this flag
     * makes controlTimeStart run only on the first call.
     */
    private var isTimerStarted = false
    private lateinit var mStatePage: StatePage
    override val mViewModel: PdfLearnViewModel by viewModels()

    /**
     * Lazy because the intent is not available when the activity is constructed; startAction
     * stores the id as a string, which safeToLong turns back into a number.
     */
    private val courseId: Long by lazy {
        intent.getStringExtra("courseId").safeToLong()
    }

    private var _watchTimer: PdfLearnTimer = PdfLearnTimer()
    private val _watchTimerListener = object : OnWatchTimeListener {
        // Copies each output into the current record and saves it. When no record exists, the
        // output is dropped.
        override fun onTimerOutput(sp: Int, ep: Int, st: Long, et: Long, needUpload: Boolean, isCreated: Boolean) {

            Ln.e("sp -> $sp ; ep-> $ep ; st -> $st ; et -> $et ; needUpload -> $needUpload ; isCreated -> $isCreated")
            this@PdfLearnActivity.durationRecordBean?.let {
                it.sp = sp
                it.ep = ep
                it.st = st
                it.et = et
                if (needUpload) {
                    it.syncStatus = DurationRecordBean.UPLOAD_WATING
                }
                Log.e(
                    "kkkkk",
                    "${TimeUtils.formatLongDate(System.currentTimeMillis())}\"sp -> $sp ; ep-> $ep ; st -> $st ; et -> $et ; needUpload -> $needUpload ; isCreated -> $isCreated\""
                )
                DurationManager.instance.saveRecord(it)

                // Saving comes before uploadRecord so the record marked as waiting is already
                // stored. A new record is made only afterwards, so later output cannot overwrite
                // the uploaded one.
                if (needUpload) {
                    DurationManager.instance.uploadRecord()
                    this@PdfLearnActivity.generateRecord()
                }
            }
        }

    }


    private fun controlTimeStart() {

        // The record and the second callback are set up before the listener is attached and the
        // timer started, so the first output already finds a record.
        generateRecord()
        initTimerSecondCallBack()

        _watchTimer.setTimeListener(this._watchTimerListener)


        if (mViewModel.isOnceAndNeedCompete()) {
            upOnceCompete()
        }

        // The timer starts from the saved lastWatchPosition rather than zero.
        _watchTimer.startTimer(mViewModel.pdfLearnViewData.lastWatchPosition.toInt(), false)
    }


    private fun generateRecord() {
        val type = DurationRecordBean.CHANNEL_WEB
        // The record starts with sp equal to ep and st equal to et; onTimerOutput replaces all
        // four.
        this.durationRecordBean = DurationRecordBean().apply {
            this.uid = LoginStorage.get()?.uid ?: 0
            this.channel = type
            this.appId = DurationRecordBean.APPID_SAAS
            this.sp = mViewModel.pdfLearnViewData.lastWatchPosition.toInt()
            this.ep = mViewModel.pdfLearnViewData.lastWatchPosition.toInt()
            this.st = System.currentTimeMillis()
            this.et = System.currentTimeMillis()
            this.sr = 1f
            this.rid = ""
            this.resolved1 = "normal"

            this.courseId = mViewModel.pdfLearnViewData.courseId
            this.coursePackageId = 0
            this.mediaType = 5
            this.mediaId = mViewModel.pdfLearnViewData.resourceId
            this.mediaItemId = -1
            this.tt = -1


            // The address falls back to "unknown" when the lookup returns null.
            this.ip = NetworkUtils.getLocalIpAddress(this@PdfLearnActivity) ?: "unknown"
            // Joins uid and tenant id with an underscore, each falling back to 0, for example
            // "42_7", or "0_0" with no stored login.
            this.platform = "${LoginStorage.get()?.uid ?: 0}_${LoginStorage.get()?.getTenantId() ?: 0}"

        }
    }

    private fun getDetail() {
        mViewModel.getPdfCourseDetail(courseId)
    }

    /**
     * 初始化定时器回调接口
     */
    private fun initTimerSecondCallBack() {

        _watchTimer.secondCallBack = object : PdfLearnTimer.SecondCallBack {
            override fun onCallBack(length: Int) {
                // The view updates are wrapped in runOnUiThread, so they run on the main thread
                // whichever thread the timer calls from.
                this@PdfLearnActivity.runOnUiThread {

                    binding.learnTime.visibility = View.VISIBLE
                    // Shows the saved position plus the length counted in this session; with
                    // lastWatchPosition 120 and length 30, mergeLearnTime receives 150.
                    binding.learnTime.text =
                        mViewModel.mergeLearnTime(
                            mViewModel.pdfLearnViewData.lastWatchPosition.toInt() + length
                        )


                }
            }
        }
    }

    private fun initVarious() {
        // A retry from the error state runs checkPermissions again, the same step bind() uses to
        // start loading after the detail arrives.
        mStatePage = StatePageManager.with(newStdCfg()).wrap(binding.pdfView).retry {
            it.ifErrRetry {
                mViewModel.checkPermissions()
            }
        }

        isCache = intent.getBooleanExtra("isCache", false)

    }

    // region 显示pdf
    private fun showPdf(task: HXDownloadTask) {


        if (isLoaded) {
            return
        }

        // The share button becomes visible on every call that gets past the guard, even before a
        // file is available.
        binding.btnDownloadPdfDone.changeVisibilityToVisible()

        // The timer starts on the first call, whether or not this task can be displayed.
        if (!isTimerStarted) {
            isTimerStarted = true
            controlTimeStart()
        }


        mStatePage.showContent()

        var file: File? = null

        // Only a DONE task yields a file. Matching is case-insensitive, so "PDF" also passes. Any
        // other type shows the empty page and a toast that names the type.
        if (task.state == HXDownloadStatus.DONE) {

            val fileType = task.getLocalBreakpointInfo()?.fileType
            // 下载完成后判断文件是否是pdf, 只有pdf才能预览
            if (fileType.equals("pdf", true)) {
                // A missing path gives File(""), which the exists check below rejects.
                file = File(task.getLocalBreakpointInfo()?.path ?: "")
            } else {
                mStatePage.showEmpty()
                "暂时不支持${fileType}类型文件".showToast()
            }
        }


        Ln.e("${task.getLocalBreakpointInfo()?.downloadStatus} - ${task.getLocalBreakpointInfo()?.path} - ${task.getLocalBreakpointInfo()?.fileType}")


        // The progress bar is hidden and the file loaded only when the file really exists on disk;
        // isLoaded is set in the same block.
        if (file?.exists() == true) {

            ui {
                binding.progressBar.visibility = View.GONE

                binding.pdfView
                    .fromFile(file)
                    .enableSwipe(true)
                    .defaultPage(0)
                    .password(null)
                    .load()

                isLoaded = true
            }
        }
    }
    //endregion


    private fun upOnceCompete() {
        // Does nothing when no record has been generated yet.
        this@PdfLearnActivity.durationRecordBean?.let {

            mViewModel.onceUp(it)
        }
    }

    //region 绑定转态
    fun bind() {

        // Maps request state to the loading indicator and shows any non-empty message.
        bind(mViewModel.normalStateData) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    showLoadingIndicator(false)
                }
                is NormalUiStateData.FinishSuccess -> {
                    hideLoadingIndicator()
                    if (it.msg.isNotEmpty()) ToastUtils.showShort(it.msg)
                }
                is NormalUiStateData.FinishFailure -> {
                    hideLoadingIndicator()
                    if (it.msg.isNotEmpty()) ToastUtils.showShort(it.msg)
                }
                else -> {}
            }
        }

        // Gives the download button the current task and lets it redraw its state each time the
        // status changes.
        bind(mViewModel.liveUpdateStatus) {
            binding.btnDownloadPdf.apply {
                task = mViewModel.hxDownloadTask
                mFilePath = mViewModel.pdfLearnViewData.fileSize
                upDateDownloadStatus()
            }
        }

        bind(mViewModel.pdfLearnViewDataLD) {

            binding.tvTitle.text = it.courseName

            // URL, size and name are copied into the view model before prepareTask is called.
            mViewModel.url = it.url
            mViewModel.mFileSize = it.fileSize
            mViewModel.resourceName = it.fileName


            mViewModel.prepareTask()

            // Loading stays visible until showPdf shows content, or an error event shows the error
            // page.
            mStatePage.showLoading()

            mViewModel.checkPermissions()
        }

        // region: 详情请求返回的task
        bind(mViewModel.liveDataSuccess) {

            it?.let { task ->

                // 已加入下载列表的任务显示分享按钮
                if (PDFDownloadEngine.isAdded(task)) {
                    binding.btnDownloadPdf.gone()
                    binding.btnDownloadPdfDone.changeVisibilityToVisible()
                }

                showPdf(task)
            }
        }
        //endregion

        //region：下载task的监听
        bind(PDFDownloadEngine.liveDataDownloadState) { task ->

            // 只处理当前页面的任务
            if (task != mViewModel.hxDownloadTask) return@bind

            mViewModel.checkIfUpdateDownloadState(task)

            if (task.taskId != task.taskId) return@bind

            Ln.e("${task.state} - ${task.soFarBytes} - ${task.totalBytes}")

            when (task.state) {
                HXDownloadStatus.DONE -> {

                    if (PDFDownloadEngine.isAdded(task)) {
                        binding.btnDownloadPdf.gone()
                        binding.btnDownloadPdfDone.changeVisibilityToVisible()

                    }
                    // showPdf needs the breakpoint info for the file type and path.
                    if (task.getLocalBreakpointInfo() != null) {
                        showPdf(task)
                    }
                }
                HXDownloadStatus.LOADING -> {
                    ui {
                        binding.progressBar.apply {
                            if (visibility == View.GONE) {
                                visibility = View.VISIBLE
                            }

                            // For example, 512 of 2048 bytes gives 25; a total of zero or less
                            // gives 0.
                            progress = if (task.totalBytes > 0) {
                                (task.soFarBytes * 100 / task.totalBytes).toInt()
                            } else {
                                0
                            }
                        }
                    }
                }
                HXDownloadStatus.ERROR -> {
                    mStatePage.showError()
                }
                else -> {}
            }
        }

        //endregion
    }
//endregion


    fun initListener() {
        binding.imgBack.setOnClickListener {
            finish()

        }

        binding.btnDownloadPdf.throttleClick(300L) {

            mViewModel.clickBtnDownload()


        }
        binding.btnDownloadPdfDone.throttleClick(300L) {

            // Sharing happens only when the task has local info; it passes the local path with the
            // PDF MIME type and the file name.
            mViewModel.hxDownloadTask?.getLocalBreakpointInfo()?.run {
                ResHandleUtils.openSysShare(
                    this@PdfLearnActivity,
                    path,
                    "application/pdf",
                    mViewModel.pdfLearnViewData.fileName
                )
            }
        }
    }



    /**
     * The binding must exist before initVarious wraps binding.pdfView. mStatePage must exist
     * before bind(), because its observers use it. getDetail comes last, so the observers are in
     * place when data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initVarious()
        initListener()
        bind()
        getDetail()
    }

    /**
     * Tasks that were never added to the download list are deleted from the engine when the page
     * closes.
     */
    override fun onDestroy() {
        _watchTimer.stopTimer()
        if (!PDFDownloadEngine.isAdded(mViewModel.hxDownloadTask)) {
            PDFDownloadEngine.delTask(mViewModel.hxDownloadTask)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the timer in step with onPause; onResume resumes it.
        _watchTimer.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        _watchTimer.resumeTimer()
    }

    /**
     * Runs when the window gains focus. Both title margins get the smaller of the back-button
     * width and the download button's width plus its right margin. For example, a back width of 40
     * against 60 + 10 gives 40 on each side.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val backWidth = binding.imgBack.width

            val btnWidth =
                (binding.btnDownloadPdf.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0

            val spaceWidth = btnWidth + binding.btnDownloadPdf.width

            val trueMarginWidth = spaceWidth.coerceAtMost(backWidth) // 取最小值
            val titleParams = binding.tvTitle.layoutParams as? ConstraintLayout.LayoutParams
            if (titleParams != null) {
                titleParams.leftMargin = trueMarginWidth
                titleParams.rightMargin = trueMarginWidth
            }


            binding.tvTitle.layoutParams = titleParams
        }
    }


    companion object {
        /**
         * A null context does nothing. The id is stored as a string to match the getStringExtra
         * read.
         */
        fun startAction(context: Context?, courseId: Long, isCache: Boolean = false) {
            context?.let {
                val intent = Intent(it, PdfLearnActivity::class.java)
                intent.putExtra("courseId", courseId.toString())
                intent.putExtra("isCache", isCache)
                it.startActivity(intent)
            }
        }
    }
}
