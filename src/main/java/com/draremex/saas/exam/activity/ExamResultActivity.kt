/*
 * Shows the outcome of a finished exam attempt and the actions that follow it: viewing the
 * analysis, retaking the exam, browsing earlier submission logs, a mock report and sharing.
 * onCreate builds the views, installs the face-result listeners and subscribes to
 * ExamResultViewModel's live data in bindData. onResume asks for the exam info again using the
 * intent's exam id and nowExamLogId, and the result observer then repaints the score block, the
 * bottom buttons and the retake hints. A retake runs as a chain: confirm dialog, optional terminal
 * check, optional signature (answered by an EventBus event), optional anti-cheat dialog, then face
 * setting or identification through FaceManager, whose outcome screens report back through
 * EventBus events that end in startExam. Each launch of ExamDetailActivity from here is followed
 * by finish().
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.gone
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.toResString
import com.draremex.foundation.ext.visible
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.ext.showAllowStateLoss
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.newFeature.ex.finishAll
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.share.GenerateShareNetData
import com.draremex.saas.core.ui.dialog.ShareChannel
import com.draremex.saas.core.ui.dialog.ShareMultipleChannelDialog
import com.draremex.saas.core.ui.makeLightStatus
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.R
import com.draremex.saas.exam.getExamId
import com.draremex.saas.exam.getExamLogId
import com.draremex.saas.exam.putExamId
import com.draremex.saas.exam.putExamLogId
import com.draremex.saas.exam.databinding.ActivityExamResultBinding
import com.draremex.saas.exam.databinding.ViewShareExamResultBinding
import com.draremex.saas.exam.dialog.AvoidCheatDescDialog
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialog
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialogParams
import com.draremex.saas.exam.dialog.NeedIdentityFaceDialog
import com.draremex.saas.exam.dialog.WhenReExamInResultDialog
import com.draremex.saas.exam.dialog.WhenSeeAnalyseInResultDialog
import com.draremex.saas.exam.eventbean.CancelBackNotInExamEvent
import com.draremex.saas.exam.eventbean.CancelSettingFaceBackEvent
import com.draremex.saas.exam.eventbean.FaceIdentifySuccessNotInExamConfirmEvent
import com.draremex.saas.exam.eventbean.FaceIdentityFailureNotInExamToRetryEvent
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.examTerlist.CanExamTerListDialog
import com.draremex.saas.exam.fragment.ExamLogDialogFragment
import com.draremex.saas.exam.net.responsebean.ExamLog
import com.draremex.saas.exam.net.responsebean.ExamResultVO
import com.draremex.saas.exam.net.responsebean.UserInfoBean
import com.draremex.saas.exam.net.viewdata.ExamResultViewData
import com.draremex.saas.exam.viewmodel.ExamResultViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.annotation.RouterUri

import event.ExamSignResultEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试后的结果界面
 */
@RouterUri(path = ["/ExamResultActivity"])
class ExamResultActivity : BaseAppActivity<ExamResultViewModel>() {


    /**
     * Built on first use by getNeedIdentifyDialog; it is dismissed when an identify signature
     * arrives so the camera flow does not start underneath it.
     */
    private var needFaceIdentifyDialog: NeedIdentityFaceDialog? = null
    private var needFaceSettingDialog: IdentifyFaceSettingDialog? = null
    /**
     * Five-second one-shot timer started by startFiveAndTenRefresh; onDestroy cancels and clears
     * it so it cannot fire a refresh into a destroyed screen.
     */
    private var countDownFireTimer: CountDownTimer? = null
    /**
     * Ten-second companion of countDownFireTimer, started and released in the same places.
     */
    private var countTenDownTimer: CountDownTimer? = null
    /**
     * Submission log currently shown. onCreate seeds it from the intent, where -1 means the caller
     * chose none. The first result replaces it when it is not positive, and picking an entry in
     * the log dialog also replaces it. It is passed to every getExamInfoWhenBegin call and to
     * checkAnalysis.
     */
    var nowExamLogId = 0L


    override val mViewModel by viewModels<ExamResultViewModel>()

    /**
     * Set in onCreate before initView and bindData touch any view.
     */
    private lateinit var _binding: ActivityExamResultBinding


    /**
     * Both listeners are assigned in initFaceResultListener, which onCreate runs before bindData,
     * so the face-signature observer can use them when the camera permission is granted.
     */
    private lateinit var faceSettingResultListener: FaceResultListener
    private lateinit var faceIdentityResultListener: FaceResultListener
    /**
     * Created on the first showExamLog call and reused afterwards, so its item click handler is
     * installed only once.
     */
    private var examLogDialog: ExamLogDialogFragment? = null
    /**
     * Set on the first judging-state result so the auto-refresh timers start once per activity
     * instance, even though the result live data emits again after every refresh.
     */
    var haveStartRefresh = false

    /**
     * Subscribes to every view model output. onCreate calls it once after the listeners exist.
     * Most observers either repaint views or navigate to ExamDetailActivity and finish this
     * screen.
     */
    private fun bindData() {

        // Avatar is cropped with 12.dpInt rounded corners and shows the default drawable until
        // loaded.
        mViewModel.userInfoLive.observe(this) {
            Glide.with(this)
                    .load(it.avatar)
                    .placeholder(R.drawable.ic_avatar_default)
                    .transform(RoundedCorners(12.dpInt))
                    .into(_binding.ivUserAvatar)
            _binding.tvUserName.text = it.username

        }


        // The view model reports that no face is registered; the face-setting dialog is offered so
        // the user can register one.
        bind(mViewModel.noFaceLd) {
            getNeedSetFaceDialog().show(supportFragmentManager, "frag_needSetFace")
        }
        // Server signature data becomes FaceParams. Type 1 selects face setting and every other
        // value selects identification, matching the 1 and 2 that getFaceSign sends. The licence
        // comes from FaceConfig, not from the server.
        bind(mViewModel.faceSigViewDataLD) { signViewData ->
            val params = FaceParams().apply {
                type = if (signViewData.type == 1) FaceActionType.Setting else FaceActionType.Identify
                appId = signViewData.appId
                licence = FaceConfig.APPId.tencentFaceLicence
                faceId = signViewData.faceId
                nonce = signViewData.nonc
                orderNo = signViewData.orderNo
                sign = signViewData.sign
                userId = signViewData.userId
                version = signViewData.version
            }
            if (params.type == FaceActionType.Identify) {
                // Closing the identify prompt first keeps it from staying on screen behind the
                // camera flow.
                needFaceIdentifyDialog?.dismissAllowingStateLoss()
            }
            // Camera permission is requested each time a signature arrives. Grant starts
            // FaceManager with the listener matching the action type, Rationale and Deny both show
            // the same toast, and Start hands back a request callback that is invoked here.
            LivePermissions(this@ExamResultActivity).request(Manifest.permission.CAMERA).observe(this@ExamResultActivity) { result ->
                when (result) {
                    is PermissionResult.Grant -> {
                        if (params.type == FaceActionType.Setting) {
                            FaceManager.startFace(this, params = params, faceSettingResultListener)
                        } else {
                            FaceManager.startFace(this, params = params, faceIdentityResultListener)
                        }
                    }
                    is PermissionResult.Rationale -> showToast("无法使用摄像头，请授权允许使用")
                    is PermissionResult.Deny -> showToast("无法使用摄像头，请授权允许使用")
                    is PermissionResult.Start -> {
                        result.request.invoke()
                    }
                }
            }
        }
        // Runs after every exam-info load, including the refreshes triggered from onResume, the
        // pull-to-refresh gesture, the timers and the log dialog.
        bind(mViewModel.examResultViewLD) { examResultViewData ->
            if (nowExamLogId <= 0) {
                // Example: startAction called with the default examLogId gives -1, so the log id
                // from examUserAboutInfo is adopted and later report and analysis requests target
                // a real log.
                nowExamLogId = mViewModel.examUserAboutInfo.examLogId
            }
            // Report state is fetched again on each result, so the mock-report block follows the
            // selected log.
            mViewModel.getReportState(nowExamLogId)
            // scoreStrategy 1 and 2 pick different notes about which attempt counts; any other
            // value clears the text.
            _binding.scoreType.text = when (mViewModel.examBaseInfo.scoreStrategy) {
                1 -> "本次考试以最高分为准"
                2 -> "本次考试以最后一次交卷为准"
                else -> ""
            }

            // Ring progress is score divided by paperScore, e.g. 72 of 100 gives 0.72. A paper
            // score of 0 gives 0 instead of dividing a float by zero.
            _binding.pcExamScore.setProgress(if (examResultViewData.paperScore != 0F) examResultViewData.score.div(examResultViewData.paperScore) else 0F)

            _binding.tvExamName.text = examResultViewData.examName
            _binding.ivRenGong.visibility = View.VISIBLE
            // Marking badge: AI-marked results show one image, manually marked results show the
            // other.
            _binding.ivRenGong.setImageResource(
                    if (examResultViewData.isAI) {
                        R.drawable.img_aipiyue
                    } else {
                        R.drawable.img_rengongpiyue
                    }
            )
            // Three exclusive states: unpublished shows only the no-public panel; examUSerStatus 3
            // shows the judging panel and starts the auto refresh; anything else shows the score
            // with pass or fail text.
            if (!examResultViewData.havePublish) {
                _binding.clHaveScore.isVisible = false
                _binding.llIsJudging.isVisible = false
                _binding.llScoreNoPublic.isVisible = true

            } else if (examResultViewData.examUSerStatus == 3) {
                _binding.clHaveScore.isVisible = false
                _binding.llIsJudging.isVisible = true
                _binding.llScoreNoPublic.isVisible = false
                startFiveAndTenRefresh()
            } else {
                _binding.llScoreNoPublic.isVisible = false
                _binding.tvExamScore.text = examResultViewData.score.toString()
                _binding.clHaveScore.isVisible = true
                _binding.llIsJudging.isVisible = false
                if (examResultViewData.isPass) {
                    _binding.tvExamResultHaveCore.text = getString(R.string.exam_result_up_standard)

                } else {
                    _binding.tvExamResultHaveCore.text = getString(R.string.exam_result_not_standard)
                }

            }


            /***************** 处理 底部 *******************/
            val haveAnalyzeButton: Boolean = examResultViewData.seeAnalyseButtonStatus != ExamResultViewData.BUTTON_GONE
            // Retake button shows for every status except BUTTON_GONE.
            val re = examResultViewData.reExamButtonStatus != ExamResultViewData.BUTTON_GONE

            // BUTTON_VISIBLE_NO_ENABLE leaves the analysis button on screen but disabled.
            val analyzerStroke = examResultViewData.seeAnalyseButtonStatus != ExamResultViewData.BUTTON_VISIBLE_NO_ENABLE

            _binding.btnAnalyzeStroke.isVisible = haveAnalyzeButton
            _binding.btnAnalyzeStroke.isEnabled = analyzerStroke
            _binding.btnStartExam.isVisible = re

            // The button row and its divider disappear only when neither button is shown.
            _binding.llBtns.isVisible = haveAnalyzeButton || re
            _binding.viewLine.isVisible = haveAnalyzeButton || re


            // Only an enabled retake button shows the remaining-count line.
            val reExamEnabled = examResultViewData.reExamButtonStatus == ExamResultViewData.BUTTON_VISIBLE_ENABLE
            // remainingTime of -1 means unlimited retakes, per the comments below; other values
            // are shown as the count.
            var examCount = mViewModel.examUserAboutInfo.remainingTime
            _binding.tvRemindTime.isVisible = reExamEnabled
            // publishAnswerType picks the hint layout. ACCESS (0) and REFUSE (2) hide the analysis
            // tip and differ only in the count strings. TIME (1) shows the exam end time in the
            // tip. Any other value leaves both texts as they were.
            if (mViewModel.examBaseInfo.publishAnswerType == TYPE_PUBLISH_ACCESS) {
                _binding.tvAnalyzeTips.gone()
                _binding.tvRemindTime.text = if (examCount == -1) {
                    // 重考无限次数
                    R.string.exam_result_remind_count0.toResString()
                } else {
                    // 重考几次次数.提醒
                    R.string.exam_result_remind_count2.toResString(examCount)
                }
            } else if (mViewModel.examBaseInfo.publishAnswerType == TYPE_PUBLISH_REFUSE) {
                _binding.tvAnalyzeTips.gone()
                _binding.tvRemindTime.text = if (examCount == -1) {
                    // 重考无限次数
                    "您还可以重新作答无限次"
                } else {
                    // 重考几次次数.提醒
                    R.string.exam_result_remind_count.toResString(examCount)
                }

            } else if (mViewModel.examBaseInfo.publishAnswerType == TYPE_PUBLISH_TIME) {
                _binding.tvAnalyzeTips.isVisible = true
                val endTime = mViewModel.examBaseInfo.endTime

                // An empty end time leaves the tip text unchanged. A positive parse is shown as
                // yyyy.MM.dd HH:mm. A null or empty formatted string, or a parse exception, falls
                // back to the raw endTime. A non-positive parse leaves the text untouched.
                if (endTime.isNotEmpty()) {
                    try {
                        val time = TimeUtils.formatStringDate(endTime)
                        if (time > 0) {
                            val timeString = TimeUtils.getDateByFormat(time, "yyyy.MM.dd HH:mm")
                            if (timeString.isNullOrEmpty()) {
                                _binding.tvAnalyzeTips.text = "考试结束(" + mViewModel.examBaseInfo.endTime + ")后可以查看解析"
                            } else {
                                _binding.tvAnalyzeTips.text = "考试结束(" + timeString + ")后可以查看解析"
                            }
                        }


                    } catch (e: Exception) {
                        _binding.tvAnalyzeTips.text = "考试结束(" + mViewModel.examBaseInfo.endTime + ")后可以查看解析"
                        e.printStackTrace()
                    }
                }
                if (examCount == -1) {
                    // 重考无限次数
                    _binding.tvRemindTime.text = "您还可以重新作答无限次"
                } else {
                    // 重考几次次数.提醒
                    _binding.tvRemindTime.text = R.string.exam_result_remind_count.toResString(examCount)
                }
                // Without an enabled retake the tip is hidden again, overriding the visibility set
                // at the start of this branch.
                if (!reExamEnabled) {
                    _binding.tvAnalyzeTips.isVisible = false

                }

            }


        }
        // 重新考试
        bind(mViewModel.examWantReExamLD) {
            // userExamStatus 2 reopens the existing attempt in mode 2 with its workflow and log
            // ids. Other statuses ask the view model to start a new exam for the intent's exam id.
            if (mViewModel.examUserAboutInfo.userExamStatus == 2) {
                ExamDetailActivity.startAction(this,
                        mViewModel.examBaseInfo.paperId,
                        mViewModel.examUserAboutInfo.workflowId,
                        mode = 2,
                        examId = mViewModel.examBaseInfo.examId,
                        examLogId = mViewModel.examUserAboutInfo.examLogId
                )
                finish()
            } else {
                mViewModel.startExam(intent.getExamId())
            }
        }
        // Terminal check result. An empty list means no terminal may take this exam, so only a
        // toast is shown. Otherwise a non-cancellable dialog lists the allowed terminals with the
        // exam window and title.
        bind(mViewModel.merListLd) { examViewDataList ->
            if (examViewDataList.isEmpty()) {
                // 不可以考试
                showToast("未发现可以考试的终端")
            } else {
                CanExamTerListDialog(
                        mViewModel.examBaseInfo.startTime,
                        mViewModel.examBaseInfo.endTime,
                        mViewModel.examBaseInfo.title,
                        examViewDataList)
                        .apply {
                            isCancelable = false
                        }
                        .show(supportFragmentManager, "frag_exam_avoid_cheat")
            }
        }
        // 监听各种刷新  以及刷新结果反馈。最后用浮动信息显示刷新失败..之类的.
        bind(mViewModel.normalStateData) { normalState: NormalUiStateData ->
            if (normalState is NormalUiStateData.Begin) {
                // 显示加载中
                showLoadingIndicator(canCancel = false)
            } else {
                // 刷新完成.
                _binding.sl.finishAll()
                // Failures with an empty message end the refresh silently; the loading indicator
                // is hidden in both cases.
                if (normalState is NormalUiStateData.FinishFailure) {
                    if (normalState.msg.isNotEmpty()) {
                        showToast(normalState.msg)
                    }
                }
                hideLoadingIndicator()
            }

        }
        // 模考报告

        mViewModel.reportStateLd.observe(this) {
            // Mock-report block: hidden when showMKModule is false. Otherwise it shows either a
            // link to forwardUrl, opened through Router, or a generating state with the time text.
            if (!it.showMKModule) {
                // gone
                _binding.llReport.isVisible = false
                return@observe
            } else {
                if (it.haveReport) {
                    _binding.seeReport.isVisible = true
                    _binding.timeWillText.isVisible = false
                    _binding.reportStateText.text = "模考报告已生成"
                    val openUrl = it.forwardUrl
                    // The click handler is installed again on each emission, so it always opens
                    // the latest forwardUrl.
                    _binding.seeReport.throttleClick {
                        Router.startUri(this, openUrl)
                    }
                } else {
                    _binding.reportStateText.text = "模考报告生成中..."
                    _binding.seeReport.isVisible = false
                    _binding.timeWillText.isVisible = true

                    _binding.timeWillText.text = it.time
                }

                _binding.llReport.isVisible = true

            }


        }


        // 查看解析 - 查看交卷记录
        mViewModel.isHasLog.observe(this) {
            // The submission-record link follows isHasLog, except that markType 2 in the current
            // report value forces it hidden.
            if (it) {
                // 查看交卷记录
                _binding.tvExamRecord.visible()

            } else {
                // 查看交卷记录
                _binding.tvExamRecord.gone()
            }
            // Reads the report live data's current value without observing it, so a report that
            // arrives later does not re-run this check.
            val reportViewData: ExamResultVO? = mViewModel.reportLiveData.value
            reportViewData?.let {
                if (it.markType == 2) {
                    _binding.tvExamRecord.gone()

                }
            }
        }

        // Any analysis lookup error is shown as one fixed network toast.
        mViewModel.seeErrorLd.observe(this) {
            showToast("网络不畅，请稍后再试")
        }


        // 查看解析 header
        mViewModel.checkAnalyse.observe(this) {
            // Opens the analysis in mode 0. A workflow id that is not positive is sent as -1.
            // nowExamLogId is sent as -1 when no submission log is known.
            ExamDetailActivity.startAction(this,
                    mViewModel.examBaseInfo.paperId,
                    if (mViewModel.examResultViewData.workFlowId > 0) {
                        mViewModel.examResultViewData.workFlowId
                    } else {
                        -1
                    },
                    0, examId = mViewModel.examBaseInfo.examId,
                    examLogId = if (nowExamLogId > 0) {
                        // 传过来的  考试记录 大于0.则
                        nowExamLogId
                    } else {
                        // 可能没有交卷记录
                        -1
                    }
            )
            finish()
        }




        // An empty log list is ignored, so the dialog never opens with no entries.
        bind(mViewModel.examLog) {
            if (it.isNotEmpty()) {
                showExamLog(it)
            }
        }


        // 从头开始考试

        bind(mViewModel.examStartLiveData) {
            // Fresh start in retake mode 2. A null examLogId from the start response is sent as 0.
            ExamDetailActivity.startAction(
                    this,
                    it.paperId,
                    it.workFlowId,
                    2, // 2 重考
                    intent.getExamId(),
                    it.examLogId
                    ?: 0
            )
            finish()
        }
        // Second start path: takes paperId and examId from examBaseInfo instead of the response.
        bind(mViewModel.examStartLD) {
            ExamDetailActivity.startAction(
                    this,
                    mViewModel.examBaseInfo.paperId,
                    it.workFlowId,
                    2, // 2 重考
                    mViewModel.examBaseInfo.examId,
                    it.examLogId
            )
            finish()
        }
    }

    /**
     * Last gate before starting. When the anti-cheat rules must be shown, the exam continues only
     * from that dialog's confirm callback. Otherwise the exam starts at once.
     */
    private fun checkShowAvoidCheatDialog() {
        //判断是否需要弹出防作弊弹框
        if (mViewModel.needShowAvoidDialog()) {
            // Null rule fields become 0 through orZero. Face checking counts as on whenever a
            // faceRecognition config exists.
            val params = AvoidCheatDescDialog.Params().let {
                it.faceTimes = mViewModel.examBaseInfo.faceRecognition?.faceRecognitionNum.orZero()
                it.isOpenFace = mViewModel.examBaseInfo.faceRecognition != null
                it.maxSilentMinutes = mViewModel.examBaseInfo.maxSilentMinutes.orZero()
                it.maxToggleNum = mViewModel.examBaseInfo.maxToggleNum.orZero()
                it.questionOutOfOrder = mViewModel.examBaseInfo.questionOutOfOrder.orZero()
                it.openRandom = mViewModel.examBaseInfo.isExamRandom()
                it.examType = mViewModel.examBaseInfo.examType
                it.startCount = true
                it
            }
            // Confirm branches: no face check starts the exam. A missing face registration opens
            // the setting dialog. A required identification requests a type-2 signature for this
            // exam. Otherwise the exam starts.
            AvoidCheatDescDialog(params) {
                if (!mViewModel.isOpenFace()) {
                    startExam()
                } else {
                    if (mViewModel.needFaceSetting()) {
                        getNeedSetFaceDialog().show(supportFragmentManager, "frag_needSetFace")
                    } else {
                        if (mViewModel.needIdentify()) { //需要人脸识别
                            getFaceSign(2, intent.getExamId().toString(), mViewModel.getBranchNo())
                        } else {
                            startExam()
                        }
                    }
                }
            }.showAllowStateLoss(supportFragmentManager, "frag_exam_avoid_cheat")
        } else {
            startExam()
        }
    }

    /**
     * Inflates a separate share layout and fills it with the same fields as the main score block.
     * It forces an exact 375.dpInt by 730.dpInt measure and layout, because a detached view has no
     * parent to size it. It then draws into an RGB_565 bitmap, which stores two bytes per pixel
     * and no alpha. A null avatar leaves the avatar image empty.
     */
    fun generateShareBitmap(
            examResult: ExamResultViewData,
            userInfo: UserInfoBean,
            avatar: Bitmap? = null,
    ): Bitmap {
        val shareBinding: ViewShareExamResultBinding = ViewShareExamResultBinding.inflate(layoutInflater)
        shareBinding.apply {
            tvExamName.text = examResult.examName
            tvExamResultHaveCore.text = getString(
                    if (examResult.isPass) R.string.exam_result_up_standard else R.string.exam_result_not_standard
            )
            tvExamScore.text = examResult.score.toString()
            ivRenGong.setImageResource(if (examResult.isAI) R.drawable.img_aipiyue else R.drawable.img_rengongpiyue)
            pcExamScore.setProgress(if (examResult.paperScore != 0F) examResult.score.div(examResult.paperScore) else 0F)

            tvUserName.text = userInfo.username
            ivUserAvatar.setImageBitmap(avatar)
        }
        shareBinding.root.run {
            measure(
                    View.MeasureSpec.makeMeasureSpec(375.dpInt, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(730.dpInt, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 375.dpInt, 730.dpInt)
        }
        val bitmap = Bitmap.createBitmap(
                375.dpInt,
                730.dpInt,
                Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        shareBinding.root.draw(canvas)
        return bitmap
    }


    /**
     * Type 1 requests a face-setting signature and type 2 an identification signature. The answer
     * arrives through faceSigViewDataLD in bindData.
     */
    private fun getFaceSign(type: Int, businessId: String, batchNo: String) {
        mViewModel.getFaceSign(type, businessId, batchNo)
    }


    /**
     * Captures examBaseInfo.faceRecognition when first built; later calls return the same dialog
     * with that config. Its confirm requests an identification signature for the intent's exam id.
     */
    private fun getNeedIdentifyDialog(): NeedIdentityFaceDialog {
        if (needFaceIdentifyDialog == null) {
            needFaceIdentifyDialog = NeedIdentityFaceDialog(mViewModel.examBaseInfo.faceRecognition) {
                //识别人脸
                getFaceSign(2, intent.getExamId().toString(), mViewModel.getBranchNo())
            }
        }
        return needFaceIdentifyDialog!!
    }

    /**
     * The confirm action requests a face-setting signature, using the logged-in user's uid as the
     * business id instead of the exam id.
     */
    private fun getNeedSetFaceDialog(): IdentifyFaceSettingDialog {
        if (needFaceSettingDialog == null) {
            val params = IdentifyFaceSettingDialogParams().apply {
                onConfirm = { //设置人脸
                    getFaceSign(1, LoginStorage.get()?.uid.toString(), mViewModel.getBranchNo())
                }
            }
            return IdentifyFaceSettingDialog(params)
        }
        return needFaceSettingDialog!!
    }

    private var whenReExamInResultDialog: WhenReExamInResultDialog? = null
    private var whenSeeAnalyseInResultDialog: WhenSeeAnalyseInResultDialog? = null
    /**
     * Retake confirmation: confirming continues through onConfirmReDialog, and the score strategy
     * is passed in so the dialog can say which attempt counts.
     */
    private fun getReExamDialog(): WhenReExamInResultDialog {
        if (whenReExamInResultDialog == null) {
            return WhenReExamInResultDialog(
                    WhenReExamInResultDialog.Bridge().apply {
                        onCancel = {

                        }
                        onReExam = {
                            // 处理签发。签名

                            onConfirmReDialog()

                        }
                        scoreType = mViewModel.examBaseInfo.scoreStrategy
                    }
            )
        }
        return whenReExamInResultDialog!!
    }

    /**
     * When app exams are not allowed, the terminal check is requested; its answer comes back
     * through merListLd. The signature or anti-cheat step below still runs in the same call.
     */
    private fun onConfirmReDialog() {

        if (!mViewModel.examBaseInfo.canUseAppExam()) {
            // 先调用判断终端是否可以考试的接口。
            mViewModel.getCanExamTer(intent.getExamId())
        }
        // A signature is collected first; the ExamSignResultEvent it posts resumes the chain at
        // checkShowAvoidCheatDialog.
        if (mViewModel.needSignName()) {
            ExamSignNameIntroActivity.startAction(this,
                    "ExamResultActivity",
                    mViewModel.examBaseInfo.signContent)
        } else {

            checkShowAvoidCheatDialog()
        }
    }

    /**
     * Confirmation before viewing the analysis. The Bridge field is named onReExam here too, but
     * it opens the analysis.
     */
    private fun getSeeAnalyseDialog(): WhenSeeAnalyseInResultDialog {
        if (whenSeeAnalyseInResultDialog == null) {
            return WhenSeeAnalyseInResultDialog(
                    WhenSeeAnalyseInResultDialog.Bridge().apply {
                        onCancel = {

                        }
                        onReExam = {
                            //查看解析.
                            toSeeAnalyse()
                        }
                    }
            )
        }
        return whenSeeAnalyseInResultDialog!!
    }

    /**
     * TYPE_PUBLISH_* are the publishAnswerType values compared in the result observer.
     */
    companion object {
        const val TYPE_PUBLISH_ACCESS = 0
        const val TYPE_PUBLISH_TIME = 1
        const val TYPE_PUBLISH_REFUSE = 2


        /**
         * A null context does nothing. A null examLogId is stored as -1, the same as the default,
         * which the result observer treats as "no log chosen".
         */
        fun startAction(context: Context?, examId: Long, examLogId: Long? = -1) { // 考试结果页面
            context?.let {
                val intent = Intent(it, ExamResultActivity::class.java)
                intent.putExamId(examId)
                intent.putExamLogId(examLogId ?: -1)
                it.startActivity(intent)
            }
        }

    }

    /**
     * Both listeners compare the returned code with one fixed string. A match reports status 1 for
     * the current record and opens the matching success screen. Any other code reports status 2
     * with the message and opens the failure screen, which lets the user retry or cancel through
     * EventBus events.
     */
    private fun initFaceResultListener() {
        faceSettingResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    startActivity(Intent(this@ExamResultActivity, FaceSettingSuccessNotInExamActivity::class.java))

                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                    // The setting-failure screen also receives the branch number; the
                    // identify-failure screen below does not.
                    FaceSettingFailureBeforeExamActivity.startAction(this@ExamResultActivity, msg, mViewModel.getQuickType(), mViewModel.getBranchNo(), intent.getExamId())
                }
            }
        }

        faceIdentityResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    startActivity(Intent(this@ExamResultActivity, FaceIdentitySuccessBeforeExamActivity::class.java))
                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                    FaceIdentifyFailureBeforExamActivity.startAction(this@ExamResultActivity, msg, mViewModel.getQuickType(), intent.getExamId())
                }
            }

        }
    }

    /**
     * Wires the back button, the record link, both bottom buttons, pull to refresh and share. It
     * must run after _binding is inflated.
     */
    private fun initView() {
        _binding.btnBack.throttleClick {
            //退出按钮
            finish()
        }
        // 下划线
        _binding.tvExamRecord.paint.apply {
            // Assigning flags replaces every existing paint flag, so anti-aliasing is switched on
            // again on the next line.
            flags = (Paint.UNDERLINE_TEXT_FLAG) //下划线
            isAntiAlias = true //抗锯齿
        }
        // Reloads the current log's info and requests the log list; the list arrives through
        // examLog and opens showExamLog.
        _binding.tvExamRecord.throttleClick {
            // 去获取 试卷信息。然后去获取历史记录
            mViewModel.getExamInfoWhenBegin(intent.getExamId(), nowExamLogId)
            mViewModel.getExamLogs(intent.getExamId())
        }
        // The confirmation appears only when a retake is still available; otherwise the analysis
        // opens directly.
        _binding.btnAnalyzeStroke.throttleClick {
            // 查看解析。判断是否需要弹框。是否是重新考试
            if (mViewModel.examResultViewData.reExamButtonStatus == ExamResultViewData.BUTTON_VISIBLE_ENABLE) {
                // 有重考次数的才判断。否则是直接check.
                showSeeAnalyseDialog()
            } else {
                // 直接查看解析
                toSeeAnalyse()
            }
        }

        _binding.btnStartExam.throttleClick {
            showReExamDialog()

        }

        // Pull to refresh only reloads. The normalStateData observer ends the refresh animation
        // when the load finishes or fails.
        viewScope(_binding.sl) {
            setOnRefreshListener {
                // 刷新.请求数据.然后走自动刷新的逻辑。
                mViewModel.getExamInfoWhenBegin(intent.getExamId(), nowExamLogId)

            }
        }

        // Needs both the current result and the user info; if either is missing the click does
        // nothing. Each click builds a new channel dialog.
        _binding.btnShare.setOnClickListener {
            val examResult = mViewModel.examResultViewLD.value ?: return@setOnClickListener
            val user = mViewModel.userInfoLive.value ?: return@setOnClickListener

            val channelDialog = ShareMultipleChannelDialog()
            // 生成分享图
            val onSharing: (GenerateShareNetData?, Int) -> Job = { _, _ ->
                lifecycleScope.launch {
                    // lifecycleScope runs on the main thread, so inflating and drawing the share
                    // layout is allowed here; the coroutine is cancelled if the activity is
                    // destroyed.
                    generateShareBitmap(examResult, user)
                    channelDialog.dismissAllowingStateLoss()
                }
            }
            channelDialog.channels = listOf(
                    ShareChannel.WxFriendChannel { onSharing(it, 0) },
                    ShareChannel.WxMomentChannel { onSharing(it, 1) }
            )
            channelDialog.showAllowStateLoss(supportFragmentManager, ShareMultipleChannelDialog::class.java.simpleName)
        }
    }

    /**
     * Picking a log switches nowExamLogId and reloads the info for that log's examId. The dialog
     * is shown only when it is not already showing, and its data is set right after show is
     * called.
     */
    private fun showExamLog(logs: List<ExamLog>) {
        if (examLogDialog == null) {
            examLogDialog = ExamLogDialogFragment()
            examLogDialog?.setOnItemClickListener { _: Int, el: ExamLog ->
                nowExamLogId = el.examLogId
                mViewModel.getExamInfoWhenBegin(el.examId, nowExamLogId)
                examLogDialog?.dismiss()
            }
        }
        examLogDialog?.let {
            if (examLogDialog?.dialog?.isShowing != true) {
                examLogDialog?.showAllowStateLoss(supportFragmentManager, "examLogDialog")
                examLogDialog?.setData(logs)
            }
        }
    }

    private fun showReExamDialog() {
        getReExamDialog().show(supportFragmentManager, "WhenReExamInResultDialog")

    }

    private fun showSeeAnalyseDialog() {
        getSeeAnalyseDialog().show(supportFragmentManager, "WhenSeeAnalyseInResultDialog")
    }

    /**
     * Starting is delegated to the view model; the resulting navigation comes back through
     * examStartLiveData or examStartLD.
     */
    private fun startExam() {
        mViewModel.whenWantToStartExam(intent.getExamId())
    }

    /**
     * 成绩未发布。自动刷新
     */
    private fun startFiveAndTenRefresh() {
        if(!haveStartRefresh) {
            haveStartRefresh = true
            countDownFireTimer?.cancel()
            countDownFireTimer = object : CountDownTimer(5 * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {

                    mViewModel.getExamInfoWhenBegin(intent.getExamId(), nowExamLogId)

                }
            }
            countDownFireTimer?.start()
            countTenDownTimer?.cancel()
            countTenDownTimer = object : CountDownTimer(10 * 1000, 1000) {
                override fun onFinish() {
                    android.util.Log.e("dededededede", "刷新10秒")
                    mViewModel.getExamInfoWhenBegin(intent.getExamId(), nowExamLogId)
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(p0: Long) {

                }


            }
            countTenDownTimer?.start()
        }
    }

    /**
     * Asks the view model for analysis access for the current log; success opens the analysis
     * through the checkAnalyse observer.
     */
    private fun toSeeAnalyse() {
        mViewModel.checkAnalysis(nowExamLogId)

    }


    /**
     * Order matters: the status bar colour is read from colorSecondary, the binding is inflated
     * and set, and EventBus is registered before any face or signature screen can post. The
     * intent's log id is read before bindData can replace it, and the listeners are created before
     * bindData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bgTypeArray = TypedValue()
        this.theme.resolveAttribute(R.attr.colorSecondary, bgTypeArray, true)
        _binding = ActivityExamResultBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // eventbus
        EventBus.getDefault().register(this)
        val color: Int = bgTypeArray.data
        this.window.statusBarColor = color
        _binding.root.makeLightStatus(false)

        nowExamLogId = intent.getExamLogId()
        initView()
        initFaceResultListener()
        mViewModel.getUserInfo()
        bindData()
        mViewModel.getExamLogs(intent.getExamId())
    }

    /**
     * Unregisters from EventBus and stops both timers before the superclass tears the activity
     * down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        countDownFireTimer?.cancel()
        countDownFireTimer = null
        countTenDownTimer?.cancel()
        countTenDownTimer = null
        super.onDestroy()
    }

    /**
     * Stores the signature image and the time it was received, then continues the retake chain
     * with the anti-cheat step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExamSignResultEvent) {
        // 这个接受本次考试 是否完成了电子签约。
        mViewModel.signNameUrl = event.signImageUrl

        mViewModel.signTime = System.currentTimeMillis()
        checkShowAvoidCheatDialog()
    }

    /**
     * Reloads on every resume, so returning from the face, signature or exam screens always shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()

        mViewModel.getExamInfoWhenBegin(intent.getExamId(), nowExamLogId)
    }


    /**
     * After a face is registered, identification may still be required. The prompt is shown
     * synchronously with showNow and an empty tag; otherwise the exam starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceSettingSuccessConfirmEvent) {
        if (mViewModel.needIdentify()) {
            getNeedIdentifyDialog().showNow(supportFragmentManager, "")
        } else {
            startExam()
        }

    }

    /**
     * A confirmed verification code lets the exam start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceVerifyCodeSuccessEvent) {
        startExam()
    }

    /**
     * Successful identification outside an exam starts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceIdentifySuccessNotInExamConfirmEvent) {
        startExam()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelBackNotInExamEvent) {
        // Types 1 and 2 close this screen; any other type starts the exam instead.
        if (event.type == 1 || event.type == 2) {
            finish()
        } else {
            startExam()
        }
    }

    /**
     * Requests a new identification signature, which restarts the camera flow through
     * faceSigViewDataLD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceIdentityFailureNotInExamToRetryEvent) {
        //识别验证码失败后重新识别事件
        getFaceSign(2, intent.getExamId().toString(), mViewModel.getBranchNo())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelSettingFaceBackEvent) {
        // Same rule as CancelBackNotInExamEvent: types 1 and 2 finish, others start the exam.
        if (event.type == 1 || event.type == 2) {
            finish()
        } else {
            startExam()
        }
    }
}
