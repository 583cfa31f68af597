/*
 * Shows an exam's start page and walks the user through the steps before entering it: loading exam
 * details, an optional signature, an anti-cheat notice, face setup or a face check, and then the
 * start request. onCreate reads the exam id from the intent, wires the views, builds the two face
 * result listeners, binds the view-model LiveData, registers with EventBus and asks the view model
 * for the exam info. Most steps hand control to another screen or dialog and continue when a
 * LiveData value or a main-thread EventBus event comes back. Because of this, progress is spread
 * across the observers in initObserver and the onEvent handlers. The click and observer branches
 * read shared state from the view model's examBaseInfo and examUserAboutInfo.
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.visible
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.safeToLong
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.ex.toBitmap
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.share.ShareGenerateRequest
import com.draremex.saas.core.share.WxShareMediaType
import com.draremex.saas.core.share.WxShareUtils
import com.draremex.saas.core.share.shareToWx
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.R
import com.draremex.saas.exam.databinding.ActivityExaminationStartBinding
import com.draremex.saas.exam.dialog.AvoidCheatDescDialog
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialog
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialogParams
import com.draremex.saas.exam.dialog.NeedIdentityFaceDialog
import com.draremex.saas.exam.eventbean.CancelBackNotInExamEvent
import com.draremex.saas.exam.eventbean.CancelSettingFaceBackEvent
import com.draremex.saas.exam.eventbean.FaceIdentifySuccessNotInExamConfirmEvent
import com.draremex.saas.exam.eventbean.FaceIdentityFailureNotInExamToRetryEvent
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.examTerlist.CanExamTerListDialog
import com.draremex.saas.exam.net.viewdata.ExamBaseInfoViewData
import com.draremex.saas.exam.viewmodel.ExaminationStartViewModel
import com.draremex.saas.router.AppRouter
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.annotation.RouterUri
import event.ExamSignResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RouterUri(path = ["/ExaminationStartActivity"])
class ExaminationStartActivity : BaseAppActivity<ExaminationStartViewModel>() {

    private lateinit var _binding: ActivityExaminationStartBinding
    override val mViewModel: ExaminationStartViewModel by viewModels()
    /**
     * Set once in initVarious and passed to every navigation and view-model call; it stays 0 until
     * the intent extra has been parsed.
     */
    private var _examId: Long = 0L
    /**
     * Created lazily by getNeedIdentifyDialog. Keeping the instance lets the faceSigViewDataLD
     * observer dismiss it once an identify signature arrives.
     */
    private var needFaceIdentifyDialog: NeedIdentityFaceDialog? = null
    private var needFaceSettingDialog: IdentifyFaceSettingDialog? = null
    /**
     * Both listeners are assigned in initFaceResultListener, which runs before initObserver. This
     * ensures they exist before the faceSigViewDataLD observer can pass them to
     * FaceManager.startFace.
     */
    private lateinit var faceSettingResultListener: FaceResultListener
    private lateinit var faceIdentityResultListener: FaceResultListener


    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityExaminationStartBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The order matters: the exam id must be read before initView's click handlers and
        // getExamInfo use it, and the listeners must exist before the observers are bound.
        initVarious()
        initView()
        initFaceResultListener()
        initObserver()
        getExamInfo()
    }

    private fun initVarious() {
        // The extra is stored as a String by startAction, so it is read with getStringExtra here.
        // The face identify calls later reuse the raw string instead of this Long.
        _examId = intent.getStringExtra(EXAM_ID).safeToLong()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        //  Do not call super method
    }

    private fun initView() {
        _binding.back.visibility = View.VISIBLE
        _binding.back.setOnClickListener {
            finish()
        }
        _binding.titleName.text = "考试"
        // The checks run in order. A status of 2 opens the result screen. An exam not usable in
        // the app loads the terminal list. Info with examId 0 is ignored. Otherwise the flow goes
        // to the signature screen or straight to the anti-cheat dialog.
        _binding.btnStartExam.setOnClickListener {
            if (mViewModel.examBaseInfo.examStatus == 2) {
                ExamResultActivity.startAction(this, _examId)
                return@setOnClickListener
            }
            if (!mViewModel.examBaseInfo.canUseAppExam()) {
                mViewModel.getCanExamTer(_examId)
                return@setOnClickListener
            }
            // examBaseInfo still holds examId 0 until real exam info has been loaded, so clicks
            // made before then do nothing.
            if (mViewModel.examBaseInfo.examId == 0L) {
                return@setOnClickListener
            }
            // When a signature is needed, the flow stops here. It resumes in the
            // ExamSignResultEvent handler, which calls showAvoidCheatDialog(true).
            if (mViewModel.needSignName()) {
                ExamSignNameIntroActivity.startAction(
                    this,
                    "ExaminationStartActivity",
                    mViewModel.examBaseInfo.signContent
                )
            } else {
                showAvoidCheatDialog(true)
            }
        }
        _binding.btnExamAvoidCheat.setOnClickListener()

        _binding.ivShare.setVisibility(View.VISIBLE)
        // Builds a share dialog with a single image channel. The dialog is given a request whose
        // biz id is this exam, and it passes the data it receives to the channel callback.
        _binding.ivShare.throttleClick {
            val dialog = ShareMultipleChannelDialog()
            dialog.channels =
                listOf(
                    ShareChannel.ImageChannel { data ->
                        val bitmap =
                            data?.shareTransitLinkUrlBase64?.toBitmap()
                        // The base64 image from the share data is placed into the hidden share
                        // layout before that layout is captured. The capture therefore includes
                        // the code image; if the data is null, the image view is cleared.
                        _binding.shareView.ivCode.setImageBitmap(bitmap)
                        val bitmapShare = WxShareUtils.createBitmap(_binding.shareView.llContent)
                        // When data is null, the share call is skipped, but the tracking call and
                        // the dismiss below still run.
                        data?.shareToWx(
                            this,
                            0,
                            WxShareMediaType.Image,
                            bitmapShare
                        )
                        WxShareUtils.shareTrack(1, 6)
                        dialog.dismissAllowingStateLoss()
                    }
                )
            val request = ShareGenerateRequest().apply {
                shareBizType = 6
                shareBizId = _examId
            }
            dialog.requestConfig = request
            dialog.showAllowStateLoss(
                supportFragmentManager,
                ShareMultipleChannelDialog::class.java.simpleName
            )

        }
    }

    /**
     * Multi-line tips are left aligned and a single line is centered. This reads lineCount, so it
     * depends on the text set just before it in the examBaseInfoLD observer.
     */
    private fun changeTipsGravity() {
        if (_binding.tvExamTips.lineCount > 1) {
            _binding.tvExamTips.gravity = Gravity.LEFT
        } else {
            _binding.tvExamTips.gravity = Gravity.CENTER
        }
    }

    private fun getExamInfo() {
        mViewModel.getExamInfo(_examId)
    }

    /**
     * isStartClick separates the start button (true) from the anti-cheat info button (false). Only
     * the start path continues to face handling and startExam after the dialog is confirmed.
     */
    private fun showAvoidCheatDialog(isStartClick: Boolean) {
        if (mViewModel.needShowAvoidDialog()) {
            val params = AvoidCheatDescDialog.Params()
            val baseDetailBean = mViewModel.examBaseInfo
            // Nullable counts fall back to 0 through orZero. Face checking counts as enabled
            // whenever a faceRecognition block is present, even if its count is 0.
            params.faceTimes = baseDetailBean.faceRecognition?.faceRecognitionNum.orZero()
            params.isOpenFace = baseDetailBean.faceRecognition != null
            params.maxSilentMinutes = baseDetailBean.maxSilentMinutes.orZero()
            params.maxToggleNum = baseDetailBean.maxToggleNum.orZero()
            params.questionOutOfOrder = baseDetailBean.questionOutOfOrder.orZero()
            params.openRandom = baseDetailBean.isExamRandom()
            params.examType = baseDetailBean.examType
            params.startCount = isStartClick
            AvoidCheatDescDialog(params) {
                // Confirming the dialog that was opened from the info button does nothing further.
                if (isStartClick) {
                    if (!mViewModel.isOpenFace()) {
                        startExam()
                    } else {
                        // Face setup comes before identification. If the user has no face set, the
                        // setup dialog is shown. FaceSettingSuccessConfirmEvent then decides
                        // whether identification is still needed.
                        if (mViewModel.needFaceSetting()) {
                            getNeedSetFaceDialog().show(
                                supportFragmentManager,
                                "frag_needSetFace"
                            )
                        } else {
                            if (mViewModel.needIdentify()) {
                                // Type 2 asks the view model for an identify signature; the result
                                // arrives in the faceSigViewDataLD observer.
                                getFaceSign(
                                    2,
                                    intent.getStringExtra(EXAM_ID).orEmpty(),
                                    mViewModel.getBatchNo()
                                )
                            } else {
                                startExam()
                            }
                        }
                    }
                }
            }.showAllowStateLoss(supportFragmentManager, "frag_exam_avoid_cheat")

        } else {
            // With no anti-cheat dialog needed, the start request is made directly, even when the
            // call came from the info button.
            startExam()
        }
    }

    /**
     * Fills the off-screen share layout with the same fields as the main page. The share click
     * later captures llContent from this layout as a bitmap. Called from the examBaseInfoLD
     * observer.
     */
    fun initSHareView(it: ExamBaseInfoViewData) {

        // The time row appears when the exam is open or has both a start and an end time. The time
        // text needs both values, and the anti-cheat button needs isOpen.
        if (it.isOpen() || (it.startTime.isNotEmpty() && it.endTime.isNotEmpty())) {
            _binding.shareView.loutTimeBtn.visible()
            if (it.startTime.isNotEmpty() && it.endTime.isNotEmpty()) {
                _binding.shareView.tvExamTime.visible()
                _binding.shareView.tvExamTime.text =
                    "考试时间 ${
                        TimeUtils.formatStartEndTime(
                            it.startTime,
                            it.endTime
                        )
                    }"
            } else {
                _binding.shareView.tvExamTime.gone()
            }
            _binding.shareView.btnExamAvoidCheat.visibility =
                if (it.isOpen()) View.VISIBLE else View.GONE
        } else {
            _binding.shareView.loutTimeBtn.gone()
        }
        _binding.shareView.tvExamName.text = it.title
        // A maxTimes of 0 or less hides the attempt count.
        if (it.maxTimes > 0) {
            _binding.shareView.tvExamCount.visible()
            _binding.shareView.tvExamCount.text =
                getString(R.string.exam_start_count, it.maxTimes.toString())
        } else {
            _binding.shareView.tvExamCount.gone()
        }
        _binding.shareView.tvExamTips.text = it.examExplain
        _binding.shareView.tvExamConsume.text =
            getString(R.string.exam_start_time, it.testTime)
        _binding.shareView.tvExamScore.text = getString(
            R.string.exam_start_score,
            it.paperScore.toString(),
            it.passingScore.toString()
        )
        if (_binding.shareView.tvExamTips.lineCount > 1) {
            _binding.shareView.tvExamTips.gravity = Gravity.LEFT
        } else {
            _binding.shareView.tvExamTips.gravity = Gravity.CENTER
        }
    }

    private fun initObserver() {
        // Registered here and unregistered in onDestroy. The onEvent handlers therefore receive
        // events only while the activity exists.
        EventBus.getDefault().register(this)
        // Decides what starting means from the latest info. A status of 2 goes to the result
        // screen. A user status of 2 reopens the paper in mode 2 with the existing examLogId.
        // Otherwise a new start is requested, and its result arrives through examStartLD.
        bind(mViewModel.startExamInfoLd) {
            if (mViewModel.examBaseInfo.examStatus == 2) {
                ExamResultActivity.startAction(this, _examId)
                finish()
                return@bind
            }
            if (mViewModel.examUserAboutInfo.userExamStatus == 2) {
                ExamDetailActivity.startAction(
                    this,
                    mViewModel.getPaperId(),
                    mViewModel.examUserAboutInfo.workflowId,
                    2,
                    _examId,
                    mViewModel.examUserAboutInfo.examLogId
                )
                finish()
            } else {
                mViewModel.startExam(_examId)
            }
        }
        // An empty terminal list only shows a toast. Otherwise a non-cancelable dialog lists the
        // terminals with the exam's time and title.
        bind(mViewModel.merListLd) {
            if (it.isEmpty()) {
                "未发现可以考试的终端".showToast()
                return@bind
            }
            val dialog = CanExamTerListDialog(
                mViewModel.examBaseInfo.startTime,
                mViewModel.examBaseInfo.endTime,
                mViewModel.examBaseInfo.title,
                it
            )
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "frag_exam_avoid_cheat")
        }
        // A Begin state shows the loading indicator and every other state hides it. Only a
        // FinishFailure state with a non-empty message also shows a toast.
        bind(mViewModel.normalStateData) {
            if (it is NormalUiStateData.Begin) {
                showLoadingIndicator(false)
            } else {
                if (it is NormalUiStateData.FinishFailure && it.msg.isNotEmpty()) {
                    it.msg.showToast()
                }
                hideLoadingIndicator()
            }
        }

        // The view model can also signal a missing face, and that opens the same setup dialog the
        // anti-cheat flow uses.
        bind(mViewModel.noFaceLD) {
            getNeedSetFaceDialog()
                .show(supportFragmentManager, "frag_needSetFace")
        }

        // The exam info is reloaded through getExamInfoWhenStartFailure so the page reflects the
        // refused start.
        bind(mViewModel.examIsOutTimesLd) {
            mViewModel.getExamInfoWhenStartFailure(_examId)
        }

        // Converts the view-model signature into FaceParams. A type of 1 maps to Setting and any
        // other type maps to Identify, which also selects the result listener below.
        bind(mViewModel.faceSigViewDataLD) {
            val params = FaceParams().apply {
                type =
                    if (it.type == 1) FaceActionType.Setting else FaceActionType.Identify
                appId = it.appId
                licence = FaceConfig.APPId.tencentFaceLicence
                faceId = it.faceId
                nonce = it.nonc
                orderNo = it.orderNo
                sign = it.sign
                userId = it.userId
                version = it.version
            }
            // The identify prompt dialog is closed before the face screen opens, so it is not left
            // behind when the user returns.
            if (params.type == FaceActionType.Identify) {
                needFaceIdentifyDialog?.dismissAllowingStateLoss()
            }
            // The camera permission is requested through LiveData. The Start state triggers the
            // actual request, Grant launches the face screen, and Rationale or Deny shows the same
            // toast without launching.
            val livePermission = LivePermissions(this)
            livePermission.request(Manifest.permission.CAMERA)
                .observe(this) { result ->
                    when (result) {
                        is PermissionResult.Grant -> {
                            if (params.type == FaceActionType.Setting) {
                                FaceManager.startFace(this, params, faceSettingResultListener)
                            } else {
                                FaceManager.startFace(this, params, faceIdentityResultListener)
                            }
                        }

                        is PermissionResult.Rationale -> {
                            "无法使用摄像头，请授权允许使用".showToast()
                        }

                        is PermissionResult.Deny -> {
                            "无法使用摄像头，请授权允许使用".showToast()
                        }

                        is PermissionResult.Start -> {
                            result.request()
                        }

                        else -> {}
                    }
                }
        }

        // Renders the main page from the exam info, using the same rules as initSHareView. Each
        // update refreshes both the visible page and the share layout.
        bind(mViewModel.examBaseInfoLD) {
            if (it.isOpen() || (it.startTime.isNotEmpty() && it.endTime.isNotEmpty())) {
                _binding.loutTimeBtn.visible()
                if (it.startTime.isNotEmpty() && it.endTime.isNotEmpty()) {
                    _binding.tvExamTime.visible()
                    _binding.tvExamTime.text = "考试时间 ${
                        TimeUtils.formatStartEndTime(
                            it.startTime,
                            it.endTime
                        )
                    }"
                } else {
                    _binding.tvExamTime.gone()
                }
                _binding.btnExamAvoidCheat.visibility =
                    if (it.isOpen()) View.VISIBLE else View.GONE
            } else {
                _binding.loutTimeBtn.gone()
            }
            _binding.tvExamName.text = it.title
            if (it.maxTimes > 0) {
                _binding.tvExamCount.visible()
                _binding.tvExamCount.text =
                    getString(R.string.exam_start_count, it.maxTimes.toString())
            } else {
                _binding.tvExamCount.gone()
            }
            _binding.tvExamTips.text = it.examExplain
            _binding.tvExamConsume.text =
                getString(R.string.exam_start_time, it.testTime)
            _binding.tvExamScore.text = getString(
                R.string.exam_start_score,
                it.paperScore.toString(),
                it.passingScore.toString()
            )
            changeTipsGravity()
            initSHareView(it)
        }

        // The button state comes from the exam status. A status of 0 disables the button with the
        // not-started text, and 2 enables it for viewing the result. Status 1 either jumps into
        // the paper or enables starting. Any other value leaves the button as it was.
        bind(mViewModel.examUserAboutLD) {
            if (mViewModel.examBaseInfo.examStatus == 0) {
                _binding.ivExamState.visibility = View.GONE
                _binding.btnStartExam.isEnabled = false
                _binding.btnStartExam.text =
                    getString(R.string.exam_start_status_not_start)
            } else if (mViewModel.examBaseInfo.examStatus == 2) {
                _binding.ivExamState.visibility = View.VISIBLE
                _binding.btnStartExam.isEnabled = true
                _binding.btnStartExam.text =
                    getString(R.string.exam_start_status_finish)
                _binding.tvExamTips.text = getString(R.string.exam_start_finish_tips)
            } else if (mViewModel.examBaseInfo.examStatus == 1) {
                // A user status of 2 under status 1 opens the paper through the router with string
                // extras. This page stays open, unlike the other paths to ExamDetailActivity.
                if (it.userExamStatus == 2) {
                    AppRouter.open(
                        this,
                        "/ExamDetailActivity",
                        mapOf(
                            "EXTRA_PAPER_ID" to mViewModel.examBaseInfo.paperId.toString(),
                            "EXTRA_WORK_FLOW_ID" to mViewModel.examUserAboutInfo.workflowId.toString(),
                            "EXTRA_MODE" to "2",
                            "EXTRA_EXAM_ID" to mViewModel.examBaseInfo.examId.toString(),
                            "EXTRA_EXAM_LOG_ID" to mViewModel.examUserAboutInfo.examLogId.toString(),
                            "isJX" to "true"
                        )
                    )
                } else {
                    _binding.ivExamState.visibility = View.GONE
                    _binding.btnStartExam.isEnabled = true
                    _binding.btnStartExam.text =
                        getString(R.string.exam_start_status_start)
                }
            }
        }

        bind(mViewModel.faceSettingLD) {

        }

        // A successful start opens the paper in mode 2 with the returned workflow and log ids,
        // then closes this page.
        bind(mViewModel.examStartLD) {
            ExamDetailActivity.startAction(
                this,
                mViewModel.getPaperId(),
                it.workFlowId,
                2,
                _examId,
                it.examLogId
            )
            finish()
        }
    }

    private fun getFaceSign(type: Int, businessId: String, batchNo: String) {
        mViewModel.getFaceSign(type, businessId, batchNo)
    }

    /**
     * Built once and reused. The faceRecognition value is read only when the dialog is first
     * created, so later info updates do not reach it.
     */
    private fun getNeedIdentifyDialog(): NeedIdentityFaceDialog {
        if (needFaceIdentifyDialog == null) {
            val faceRecognition = mViewModel.examBaseInfoLD.value?.faceRecognition
            needFaceIdentifyDialog = NeedIdentityFaceDialog(faceRecognition) {
                getFaceSign(2, intent.getStringExtra(EXAM_ID).orEmpty(), mViewModel.getBatchNo())
            }
        }
        return needFaceIdentifyDialog!!
    }

    /**
     * Returns the stored dialog if needFaceSettingDialog is set and otherwise builds a new one.
     * Its confirm action requests a type 1 signature for the logged-in user.
     */
    private fun getNeedSetFaceDialog(): IdentifyFaceSettingDialog {
        return needFaceSettingDialog ?: IdentifyFaceSettingDialog(IdentifyFaceSettingDialogParams().also {
            it.onConfirm = {
                getFaceSign(
                    1,
                    LoginStorage.get()?.uid.toString(),
                    mViewModel.getBatchNo()
                )
            }
        })
    }

    /**
     * Both listeners report the outcome to the view model under the current record id, using 1 for
     * the matched code and 2 plus the message otherwise. They then open the matching success or
     * failure screen. Any code other than the exact string compared here takes the failure branch.
     */
    private fun initFaceResultListener() {
        faceSettingResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    startActivity(Intent(this@ExaminationStartActivity, FaceSettingSuccessNotInExamActivity::class.java))
                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                    // The setup failure screen also receives the batch number, while the identify
                    // failure screen below does not.
                    FaceSettingFailureBeforeExamActivity.startAction(this@ExaminationStartActivity, msg, mViewModel.getQuickType(), mViewModel.getBatchNo(), _examId)
                }
            }
        }

        faceIdentityResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    startActivity(Intent(this@ExaminationStartActivity, FaceIdentitySuccessBeforeExamActivity::class.java))
                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                    FaceIdentifyFailureBeforExamActivity.startAction(this@ExaminationStartActivity, msg, mViewModel.getQuickType(), _examId)
                }
            }
        }
    }

    /**
     * Every route into the exam, from dialogs and events alike, goes through this re-fetch. The
     * startExamInfoLd observer then makes the final choice with fresh status.
     */
    private fun startExam() {
        mViewModel.getExamInfoWhenReExam(_examId)
    }

    /**
     * The info button passes false, so the anti-cheat dialog is shown for reading only.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnExamAvoidCheat -> showAvoidCheatDialog(false)
            else -> {}
        }
    }

    companion object {
        /**
         * Stored as a String because initVarious reads it with getStringExtra. A Long extra under
         * this key would not be read back.
         */
        const val EXAM_ID = "examId"
        fun startAction(context: Context, examId: Long) {
            val intent = Intent(context, ExaminationStartActivity::class.java)
            intent.putExtra(EXAM_ID, examId.toString())
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Face setup has been confirmed. Identification is prompted next only if the view model still
     * requires it; otherwise the exam starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceSettingSuccessConfirmEvent) {
        if (mViewModel.needIdentify()) {
            getNeedIdentifyDialog().showNow(supportFragmentManager, "")
        } else {
            startExam()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceIdentifySuccessNotInExamConfirmEvent) {
        startExam()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelSettingFaceBackEvent) {
        event.run {
            // A type of 1 or 2 closes this page, and any other type continues to startExam. Both
            // cancel events share this rule.
            if (type == 1 || type == 2) {
                finish()
            } else {
                startExam()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelBackNotInExamEvent) {
        event.run {
            if (type == 1 || type == 2) {
                finish()
            } else {
                startExam()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceVerifyCodeSuccessEvent) {
        startExam()
    }

    /**
     * Retrying asks for a new identify signature with the same exam id string and batch number as
     * the first attempt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceIdentityFailureNotInExamToRetryEvent) {
        getFaceSign(2, intent.getStringExtra(EXAM_ID).orEmpty(), mViewModel.getBatchNo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExamSignResultEvent) {
        // Stores the signature URL and the current time in the view model, then resumes the start
        // flow at the anti-cheat step.
        mViewModel.signNameUrl = event.signImageUrl
        mViewModel.signTime = System.currentTimeMillis()
        showAvoidCheatDialog(true)
    }
}
