/*
 * Runs one exam sitting: it reads the paper, exam, log, workflow ids and mode from its intent,
 * then binds the view model's LiveData to dialogs, timers and navigation. Anti-cheat works through
 * several channels: foreground and background events become toggle reports, touches pause and
 * restart a silence monitor whose expiry shows a 5-second dialog or auto-submits, and toggle
 * confirmations either show a count dialog or submit. Face checks flow from a signature LiveData
 * into a camera permission request and face capture, whose listeners report back and open result
 * screens, while EventBus events drive the next step. The countdown loops between startTime and
 * the activity view model's timeCountLiveData until it reaches zero and submits. The phone
 * receiver and EventBus registration made in onCreate are undone in onDestroy.
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.utils.TimeUtils
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.core.ui.changeVisibilityToGone
import com.draremex.saas.core.ui.changeVisibilityToVisible
import com.draremex.saas.core.ui.dialog.AppDialog
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.ForeOrBackGround
import com.draremex.saas.exam.R
import com.draremex.saas.exam.getExamId
import com.draremex.saas.exam.getExamLogId
import com.draremex.saas.exam.getQuestionMode
import com.draremex.saas.exam.getWorkFlowId
import com.draremex.saas.exam.putExamId
import com.draremex.saas.exam.putExamLogId
import com.draremex.saas.exam.putPaperId
import com.draremex.saas.exam.putQuestionMode
import com.draremex.saas.exam.putWorkFlowId
import com.draremex.saas.exam.dialog.AutoCommittingDialogBridge
import com.draremex.saas.exam.dialog.AvoidCheatAutoCommittingDialog
import com.draremex.saas.exam.dialog.AvoidCheatDescDialog
import com.draremex.saas.exam.dialog.AvoidCheatTimerCountDialog
import com.draremex.saas.exam.dialog.AvoidCheatToggleDialog
import com.draremex.saas.exam.dialog.CommitByHandleDialogBridge
import com.draremex.saas.exam.dialog.CommitExamByHandErrorDialog
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialog
import com.draremex.saas.exam.dialog.IdentifyFaceSettingDialogParams
import com.draremex.saas.exam.dialog.NeedIdentityFaceDialog
import com.draremex.saas.exam.dialog.ReExamHaveReadSubmitNoDialog
import com.draremex.saas.exam.eventbean.CancelBackInExamEvent
import com.draremex.saas.exam.eventbean.CancelSettingFaceBackEvent
import com.draremex.saas.exam.eventbean.FaceISDeleteEvent
import com.draremex.saas.exam.eventbean.FaceIdentifySuccessIsInExamConfirmEvent
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.exam.fragment.AnswerCardFragment
import com.draremex.saas.exam.net.responsebean.ExamAvoidCheatToggleEvent
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.viewmodel.ExamDetailViewModel
import com.draremex.saas.exam.viewmodel.getAnswerCard
import com.draremex.saas.exam.viewmodel.getFaceSign
import com.draremex.saas.exam.viewmodel.loadFaceTime
import kotlinx.coroutines.launch
import com.sankuai.waimai.router.annotation.RouterUri
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试详情页
 */
@RouterUri(path = ["/ExamDetailActivity"])
class ExamDetailActivity : ExamBaseActivity() {
    /**
     * Suppression counter for toggle reports: while it is above zero, background and foreground
     * events send nothing, and a return to the foreground resets it to zero. For example, one
     * markIgnore call before leaving skips both the background and the following foreground
     * report.
     */
    private var ignoreFlag = 0
    /**
     * These dialogs are built on first use and then reused, so their bridges keep the values from
     * their first creation.
     */
    private var autoCommittingDialog: AvoidCheatAutoCommittingDialog? = null
    private var needIdentityFaceDialog: NeedIdentityFaceDialog? = null
    private var reExamHaveReadSubmitNoDialog: ReExamHaveReadSubmitNoDialog? = null

    /**
     * Assigned in initFaceResultListener during onCreate; faceSigViewDataLD picks one of the two
     * by FaceActionType when it starts a capture.
     */
    private lateinit var faceSettingResultListener: FaceResultListener
    private lateinit var faceIdentityResultListener: FaceResultListener
    private var timer: CountDownTimer? = null
    /**
     * Counts jxGetFaceTime calls; for a JX launch, face time is fetched only while this is still
     * 0.
     */
    var jxGetfaceTime = 0
    private val TAG = ExamDetailActivity::class.java.simpleName
    /**
     * Set to true by mPhoneBroadcastReceiver on the off-hook state; calToggleEventType reads it to
     * tag toggle reports.
     */
    private var isAnswerPhone: Boolean = false


    /**
     * Routes the base class's back action through onBackPressed so it gets the same mode-2
     * confirmation.
     */
    override fun back() {
        onBackPressed()
    }

    /**
     * Mode comes straight from the launch intent (startAction defaults it to 2); onCreate treats
     * mode 0 as analysis.
     */
    override fun getMode(): Int {
        return intent.getQuestionMode()
    }

    /**
     * hookListener is passed into the answer card so touches inside the sheet also pause and
     * restart the monitor timer.
     */
    override fun showAnswerCard(showCommitButton: Boolean) {
        AnswerCardFragment.newInstance(showCommitButton, hookListener, getMode()).show(supportFragmentManager,
            "answerSheet")
    }

    /**
     * The 0 passed here equals SUBMIT_TYPE_MANUAL, which is the same value the back-confirmation
     * submit uses.
     */
    override fun commitExam() {
        examDetailViewModel.commitExamNew(0, context = this)
    }

    fun markIgnore() {
        ignoreFlag++
    }


    private fun clearIgnore() {
        ignoreFlag = 0
    }

    /**
     * Runs next only when the counter is zero and reports whether it ran; it does not change the
     * counter itself.
     */
    private fun isNotIgnore(next: (() -> Unit)? = null): Boolean {
        return if (ignoreFlag == 0) {
            next?.invoke()
            true
        } else {
            false
        }
    }

    companion object {

        /**
         * Extra key for the JX flag; isJX treats any non-empty string under it as JX.
         */
        const val IS_JX = "isJX"
        const val SECOND = 1000L
        /**
         * Submit type codes passed to commitExamNew; the autoCommitSuccessLD observer matches 3
         * and 4 to choose which dialog to hide.
         */
        const val SUBMIT_TYPE_AUTO = 1
        const val SUBMIT_TYPE_MANUAL = 0
        const val SUBMIT_TYPE_TIME_AUTO = 4
        const val SUBMIT_TYPE_TOGGLE_AUTO = 3

        /**
         * startAction 跳转
         */
        fun startAction(
            context: Context,
            paperId: Long,
            workFlowId: Long? = null,
            mode: Int = 2,
            examId: Long,
            examLogId: Long,
            isJX: String? = null,
        ) {
            // A null workFlowId is stored as -1L. The JX extra is always put, even when it is
            // null, which is why isJX also checks the value.
            val intent = Intent(context, ExamDetailActivity::class.java).apply {
                putPaperId(paperId)
                putWorkFlowId(workFlowId ?: -1L)
                putQuestionMode(mode)
                putExamId(examId)
                putExamLogId(examLogId)
                putExtra(IS_JX, isJX)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so dialogs and observers here share one instance of its state
     * (isCommitting, braNo, recordId and so on).
     */
    private val examDetailViewModel: ExamDetailViewModel by viewModels()

    override fun removeLastQuestionIfNeed(currentIndex: Int) {

    }


    //非鉴真的人去拉取人脸 时长
    private fun getFaceTime() {
        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            examDetailViewModel.loadFaceTime(intent.getExamId().toString(),
                intent.getExamLogId().toString())
        }
    }

    /**
     * For JX launches, face time loads on the first call only. For example, on the first
     * face-success event the counter is 0, so the load runs and the counter becomes 1; later
     * events only increment it. Non-JX launches already loaded it in initFace, so here they just
     * count.
     */
    private fun jxGetFaceTime() {
        if (isJX()) {
            if (jxGetfaceTime == 0) {
                getFaceTime()
            }
        }
        jxGetfaceTime++
    }

    /**
     * Reorders arguments for the view model extension, which takes source first and then action
     * type.
     */
    private fun getFaceSign(faceActionType: Int, detailId: String, source: Int, brNo: String) {
        lifecycleScope.launch { examDetailViewModel.getFaceSign(source, faceActionType, detailId, brNo) }
    }

    /**
     * Built once and cached. Confirm requests a signature with action type 1 and source 4; type 1
     * is the value faceSigViewDataLD maps to FaceActionType.Setting.
     */
    private fun getNeedSetFaceDialog(): IdentifyFaceSettingDialog {
        return (needFaceSettingDialog ?: run {
            val params = IdentifyFaceSettingDialogParams()
            params.onConfirm = {
                getFaceSign(1, intent.getExamLogId().toString(),
                    4, examDetailViewModel.braNo)
            }
            IdentifyFaceSettingDialog(
                params
            )
        }).also { needFaceSettingDialog = it }
    }

    private var needFaceSettingDialog: IdentifyFaceSettingDialog? = null


    /**
     * Cached after first creation, so the faceRecognition settings read from examBaseInfo are
     * those present at that moment. Confirm requests an identify signature with action type 3 and
     * source 4.
     */
    private fun getNeedIdentifyDialog(): NeedIdentityFaceDialog {
        return (needIdentityFaceDialog ?: run {
            val examBaseInfo = examDetailViewModel.examBaseInfo
            NeedIdentityFaceDialog(examBaseInfo?.faceRecognition, 1) {
                getFaceSign(
                    3,
                    intent.getExamLogId().toString(),
                    4,
                    examDetailViewModel.braNo
                )
            }
        }).also { needIdentityFaceDialog = it }
    }

    /**
     * time and examLogId are captured into the bridge when it is built. seeResult closes this
     * screen and opens the result for that log id, not the one in the intent.
     */
    private fun getReExamHaveReadSubmitNoDialog(time: String, examLogId: Long): ReExamHaveReadSubmitNoDialog {
        return reExamHaveReadSubmitNoDialog ?: run {
            val bridge = ReExamHaveReadSubmitNoDialog.Bridge()
            bridge.time = time
            bridge.seeResult = {
                finish()
                ExamResultActivity.startAction(this, intent.getExamId(), examLogId)
            }
            ReExamHaveReadSubmitNoDialog(bridge)
        }
    }


    override fun onBackPressed() {
        // Mode 2 asks for confirmation and submits with farceFinish. Every other mode
        // closes the screen at once.
        if (getMode() == 2) {
            // The positive action submits in manual mode with farceFinish set, and the negative
            // button only closes the dialog.
            val frag = AppDialog.Builder().apply {
                content(getString(R.string.exam_start_back_tips))
                positive(getString(R.string.certainly)) {
                    examDetailViewModel.commitExamNew(0, context = this@ExamDetailActivity, farceFinish = true)
                }
                negative(getString(R.string.cancel))
            }.build()
            frag.show(supportFragmentManager, "hx")
        } else {
            finish()
        }
    }

    private var dialogToggleTimes: AvoidCheatToggleDialog? = null
    private var dialogTimerCount: AvoidCheatTimerCountDialog? = null
    private var commitExamByHandErrorDialog: CommitExamByHandErrorDialog? = null
    /**
     * Wall-clock millisecond at which the exam ends, set from timeRemainingSeconds; startTime uses
     * it to cap every later countdown value.
     */
    private var examEndTime = 0L

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The receiver is registered first so the unregister in onDestroy always has a matching
        // registration. isInAnalyse is set before the observers bind, and the face listeners are
        // assigned after initObserver.
        super.onCreate(savedInstanceState)
        registerPhoneStateReceiver()
        examDetailViewModel.isInAnalyse = intent.getQuestionMode() == 0
        initObserver()
        initFace()
    }

    private fun initFace() {
        initFaceResultListener()
        // Non-JX sittings fetch face time at once. JX sittings wait until a face step finishes and
        // jxGetFaceTime is called.
        if (!isJX()) {
            getFaceTime()
        }
    }

    private fun saveAnsToLocal() {
        // A null or empty encodeKey stops the local save with a toast, so no answers are encoded
        // without a key.
        val key = examDetailViewModel.examUserAboutInfo.encodeKey ?: ""
        if (key.isEmpty()) {
            "key == null".showToast()
            return
        }
        examDetailViewModel.encodeAndSaveToLocal(key, intent.getExamLogId(), this)
    }

    /**
     * Created once; later calls reuse it with the first type. Retry passes the dialog's value as
     * commitExamNew's first argument, the slot the other calls fill with a submit type.
     */
    private fun showHandlerCommitErrorDialog(type: Int) {
        if (commitExamByHandErrorDialog == null) {
            commitExamByHandErrorDialog = CommitExamByHandErrorDialog(CommitByHandleDialogBridge().also {
                it.mHookListener = hookListener
                it.mType = type
                it.onRetryHandle = { timeOut ->
                    examDetailViewModel.commitExamNew(timeOut, context = this)
                }
                it.onSaveAns = {
                    saveAnsToLocal()
                }
            })
        }
        commitExamByHandErrorDialog?.show(supportFragmentManager, "exam_han_committing")
    }

    /**
     * Created once with the first type. Confirm leads to the result screen, an error close only
     * finishes, and retry resubmits with the value the dialog supplies.
     */
    private fun showAutoCommittingDialog(type: Int) {
        if (autoCommittingDialog == null) {
            autoCommittingDialog = AvoidCheatAutoCommittingDialog(
                AutoCommittingDialogBridge().also {
                    it.mHookListener = hookListener
                    it.onConfirm = {
                        afterCommit()
                    }
                    it.mType = type
                    it.onRetry = { timeOut ->
                        examDetailViewModel.commitExamNew(timeOut, context = this)
                    }
                    it.onSaveAns = {
                        saveAnsToLocal()
                    }

                    it.onErrorClose = {
                        finish()
                    }
                }
            )
        }
        autoCommittingDialog?.show(supportFragmentManager, "exam_avoid_cheat_committing")
    }

    /**
     * Both forwarders do nothing until showAutoCommittingDialog has created the dialog.
     */
    private fun makeAutoCommittingDialogSuccess(time: String) {
        autoCommittingDialog?.whenCommitSuccess(time)
    }

    private fun makeAutoCommittingDialogFailure(text: String) {
        autoCommittingDialog?.whenCommitErr(text)
    }

    override fun onDestroy() {
        // The view model's timers are stopped and both the receiver and EventBus are unregistered
        // before super.onDestroy, so no late tick or event reaches a dead activity.
        examDetailViewModel.stopOtherCountDown()
        examDetailViewModel.stopSerPullTimer()
        unRegisterPhoneStateReceiver()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Set to -1 before any visibility event, 1 after going to the background and 0 after returning
     * to the foreground.
     */
    private var flagBackground = -1

    private fun initFaceResultListener() {
        activityExamBinding.btnExamAvoidCheat.setOnClickListener {
            // A manual open is cancelable and marked as from a click, so its callback never starts
            // a face check.
            showAvoidCheatDialog(true, true)
        }
        faceSettingResultListener = object : FaceResultListener {
            // The result is reported with recordId: status 1 on the success code, and 2 plus the
            // message for any other code. The success or failure screen opens only while no submit
            // is in progress.
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {//成功
                    examDetailViewModel.whenFaceResult(examDetailViewModel.recordId, 1)
                    if (!examDetailViewModel.isCommitting) {
                        startActivity(
                            Intent(
                                this@ExamDetailActivity,
                                FaceSettingSuccessInExamActivity::class.java
                            )
                        )
                    }

                } else {
                    examDetailViewModel.whenFaceResult(examDetailViewModel.recordId, 2, msg)
                    if (!examDetailViewModel.isCommitting) {
                        FaceSettingFailureInExamActivity.startAction(
                            this@ExamDetailActivity,
                            msg,
                            examDetailViewModel.quickType,
                            intent.getExamLogId(),
                            examDetailViewModel.braNo,
                            intent.getExamId()
                        )
                    }
                }
            }
        }

        faceIdentityResultListener = object : FaceResultListener {
            // Same reporting as the setting listener, but it opens the identify screens; on
            // failure the log id is passed as a string.
            override fun onResult(params: FaceParams, code: String, msg: String) {
                if (code == "1200040") {//成功
                    examDetailViewModel.whenFaceResult(examDetailViewModel.recordId, 1)
                    if (!examDetailViewModel.isCommitting) {
                        startActivity(
                            Intent(
                                this@ExamDetailActivity,
                                FaceIdentitySuccessIsInExamActivity::class.java
                            )
                        )
                    }
                } else {
                    examDetailViewModel.whenFaceResult(examDetailViewModel.recordId, 2, msg)
                    if (!examDetailViewModel.isCommitting) {
                        FaceIdentifyFailureIsInExamActivity.startAction(
                            this@ExamDetailActivity,
                            msg,
                            intent.getExamLogId().toString(),
                            examDetailViewModel.quickType,
                            examDetailViewModel.braNo,
                            intent.getExamId())
                    }
                }
            }
        }
    }

    /**
     * Given to dialogs and the answer card so their touches reach handleTouch. It always returns
     * false.
     */
    private val hookListener =  object : HookDispatchTouchEventListener {
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            Log.e("kkkkkkkkkkkkk","dispatchTouchEvent外面")
            handleTouch(ev)
            return false
        }
    }
    /**
     * Every touch on this window passes through handleTouch before normal dispatch, so any
     * interaction resets the silence monitor.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.e("kkkkkkkkkkkkk","aaaaaaaaaaaa")
        handleTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
    /**
     * A press cancels the monitor timer, and a release or cancel hides the 5-second dialog and
     * restarts it. Idle time is therefore measured from the last release. A null event matches no
     * branch and does nothing.
     */
    private fun handleTouch(ev: MotionEvent?) {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("kkkkkkkkkkkkk","dispatchTouchEvent  cancel")
                examDetailViewModel.cancelMonitorTimer()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                Log.e("kkkkkkkkkkkkk","dispatchTouchEvent  restartMonitorTimer")
                hideTimerCountDialog()
                examDetailViewModel.restartMonitorTimer()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ForeOrBackGround) {
        if (event.isChangeToFore) {
            // 恢复前台
            flagBackground = 0
            isNotIgnore {
                examDetailViewModel.toggleScreen(ExamAvoidCheatToggleEvent().let {
                    it.eventType = calToggleEventType()
                    it.toggleType = 1
                    it.eventTime = System.currentTimeMillis()
                    return@let it
                })
            }
            clearIgnore()
        } else {
            // 切换到后台
            flagBackground = 1
            isNotIgnore {
                examDetailViewModel.toggleScreen(ExamAvoidCheatToggleEvent().let {
                    it.eventType = calToggleEventType()
                    it.toggleType = 0
                    it.eventTime = System.currentTimeMillis()
                    return@let it
                })
            }
        }
    }

    /**
     * 5秒
     */
    private fun show5TimerDialog() {
        hideToggleDialog()
        dialogTimerCount = dialogTimerCount ?: AvoidCheatTimerCountDialog(hookListener) {
            hideTimerCountDialog()
            examDetailViewModel.restartMonitorTimer()
        }
        reset5TimerDialog()
        dialogTimerCount?.run {
            show(supportFragmentManager, "exam_avoid_cheat_timer_count")
        }
    }

    private fun reset5TimerDialog() {
        dialogTimerCount?.resetTime()
    }

    /**
     * Checking isShowing first makes these calls no-ops when the dialog is null or not on screen.
     */
    private fun hideToggleDialog() {
        if (dialogToggleTimes?.dialog?.isShowing == true) {
            dialogToggleTimes?.dismiss()
        }
    }

    private fun hideTimerCountDialog() {
        if (dialogTimerCount?.dialog?.isShowing == true) {
            dialogTimerCount?.dismiss()
        }

    }

    @SuppressLint("SetTextI18n")
    private var tipEndTime: Long = -1

    private fun initObserver() {
        // EventBus registration happens here and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        bind(examDetailViewModel.examUserAboutLD) {
            // A quarter of the test time, rounded up to a whole minute. For example, 1000 s gives
            // 250, 250 % 60 = 10, so 240 + 60 = 300 s; 3600 s gives 900, which is already whole
            // and stays as it is.
            tipEndTime = (it.testTimeSeconds * 0.25f).toLong()
            if (tipEndTime % 60 != 0L) {
                tipEndTime -= tipEndTime % 60
                tipEndTime += 60
            }
            // With no time left, the re-exam timeout submit runs instead of starting the
            // countdown.
            if (it.timeRemainingSeconds <= 0) {
                examDetailViewModel.commitWhenReExamTimeOutNew(
                    this
                )
            } else {
                // examEndTime must be set before startTime, because startTime caps against it.
                examEndTime = System.currentTimeMillis() + it.timeRemainingSeconds * SECOND
                startTime(it.timeRemainingSeconds * SECOND)
                // 有切屏限制时禁止截屏，并申请电话状态权限
                if (examDetailViewModel.examBaseInfo?.maxToggleNum!! >= 0){
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    reqPhonePermission()
                }

                // The anti-cheat button appears only when the setting is open and the mode is not
                // analysis. JX sittings also show a non-cancelable description that leads into a
                // face check.
                if (examDetailViewModel.examBaseInfo.isOpen()) {
                    if (intent.getQuestionMode() != 0) {
                        activityExamBinding.btnExamAvoidCheat.visibility = View.VISIBLE
                        if (isJX()){
                            showAvoidCheatDialog(false, false)
                        }
                    } else {
                        activityExamBinding.btnExamAvoidCheat.visibility = View.GONE
                    }
                } else {
                    activityExamBinding.btnExamAvoidCheat.visibility = View.GONE
                }
            }
        }
        bind(examDetailViewModel.beginFaceLD) {
            // showNow adds the dialog synchronously with an empty tag.
            getNeedIdentifyDialog().showNow(supportFragmentManager, "")
        }

        bind(examDetailViewModel.faceSigViewDataLD) {
            // The identify dialog is closed before capture starts. The response's type 1 selects
            // Setting and any other value selects Identify, which then picks the matching result
            // listener.
            needIdentityFaceDialog?.dismissAllowingStateLoss()
            val params = FaceParams()
            params.type = if (it.type == 1) FaceActionType.Setting else FaceActionType.Identify
            params.appId = it.appId
            params.licence = FaceConfig.APPId.tencentFaceLicence
            params.faceId = it.faceId
            params.nonce = it.nonc
            params.orderNo = it.orderNo
            params.sign= it.sign
            params.userId=it.userId
            params.version = it.version
            LivePermissions(this).request(Manifest.permission.CAMERA).observe(this) {
                when (it) {
                    is PermissionResult.Grant -> {//同意了
                        // The silence monitor is cancelled before capture so time spent in the
                        // face screen does not count as idle.
                        examDetailViewModel.cancelMonitorTimer()
                        FaceManager.startFace(
                            this@ExamDetailActivity,
                            params,
                            if (params.type == FaceActionType.Setting) {
                                faceSettingResultListener
                            } else {
                                faceIdentityResultListener
                            }
                        )
                    }
                    is PermissionResult.Rationale -> {//在之前拒绝过了
                        "无法使用摄像头，请授权允许使用".showToast()
                    }
                    is PermissionResult.Deny -> {//在之前拒绝了
                        "无法使用摄像头，请授权允许使用".showToast()
                    }
                    is PermissionResult.Start -> {
                        // Start means the system prompt has not been shown yet, so it is triggered
                        // here.
                        it.request.invoke()
                    }

                }
            }
        }
        bind(examDetailViewModel.forceFinishLd) {
            finish()
        }
        bind(examActivityViewModel.getQuestionError) { error ->
            "网络不畅，请稍后再试".showToast()
        }
        bind(examDetailViewModel.normalStateData) {
            // Begin shows a non-cancelable loader. Any other state hides it and toasts a non-empty
            // message on success or failure.
            if (it is NormalUiStateData.Begin) {
                showLoadingIndicator(canCancel = false)
            } else {
                if (it is NormalUiStateData.FinishSuccess && it.msg.isNotEmpty()) ToastUtils.showShort(it.msg)
                if (it is NormalUiStateData.FinishFailure && it.msg.isNotEmpty()) ToastUtils.showShort(it.msg)
                hideLoadingIndicator()
            }
        }
        bind(examDetailViewModel.noFaceLD) {
            // takeUnless skips the show when the dialog is already added; adding the same fragment
            // twice would throw.
            getNeedSetFaceDialog().takeUnless { it.isAdded }?.show(supportFragmentManager, "frag_needSetFace")
        }
        examDetailViewModel.examNotExistLiveData.observe(this) {
            "该考试已被删除".showToast()
            finish()
        }
        // Flags the shared activity view model that this screen is a live exam and not a review.
        examActivityViewModel.isExamState = true
        examDetailViewModel.answerSheetLiveData.observe(this) { data ->
            hideTimerCountDialog()
            data?.let {
                val activityViewModel = examActivityViewModel
                activityViewModel.setAnswerSheet(this, data, intent.getQuestionMode())
            }
        }
        // 5秒Timer
        examDetailViewModel.liveDataMonitor5SecondTimer.observe(this) {
            show5TimerDialog()
        }
        // Monitor expiry auto-submits with SUBMIT_TYPE_TIME_AUTO after closing both anti-cheat
        // dialogs.
        examDetailViewModel.liveDataMonitorTimer.observe(this) {
            hideToggleDialog()
            hideTimerCountDialog()
            examDetailViewModel.commitExamNew(
                SUBMIT_TYPE_TIME_AUTO,
                context = this
            )
        }
        examDetailViewModel.liveDataToggleConfirm.observe(this) {
            // Confirmations are dropped after submission, while the 5-second dialog is visible, or
            // when null. Otherwise needSubmit submits with SUBMIT_TYPE_TOGGLE_AUTO and anything
            // else shows the remaining switch count.
            if (examDetailViewModel.isSubmitDone) {
                return@observe;
            }
            if (dialogTimerCount?.dialog?.isShowing == true) {
                return@observe
            }
            if (it == null) {
                return@observe
            }

            if (it.needSubmit) {
                hideToggleDialog()
                hideTimerCountDialog()
                examDetailViewModel.commitExamNew(
                    SUBMIT_TYPE_TOGGLE_AUTO,
                    context = this
                )
            } else {
                showToggleTimesDialog(it)
            }

        }
        /**
         * 切toggle 自动提交
         */
        examDetailViewModel.autoCommitingLD.observe(this) {
            // The emitted value becomes the dialog type, but only on the dialog's first creation.
            showAutoCommittingDialog(it)
        }

        examDetailViewModel.autoCommitSuccessLD.observe(this) {
            // Only the dialog tied to the submit type is hidden before the committing dialog shows
            // its success time.
            when (it.type) {
                SUBMIT_TYPE_TOGGLE_AUTO -> {
                    hideToggleDialog()
                }
                SUBMIT_TYPE_TIME_AUTO -> {
                    hideTimerCountDialog()
                }
            }
            makeAutoCommittingDialogSuccess(it.time)
        }

        examDetailViewModel.autoCommitFailuerLD.observe(this) {
            makeAutoCommittingDialogFailure(it.text)
        }
        examDetailViewModel.showCommanLoadingLd.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        /**
         * 手动提交
         */
        bind(examDetailViewModel.handBeginCommittingLD) {
            showLoading()
        }
        //手动提交成功
        bind(examDetailViewModel.handCommitSuccessResultLD) {
            hideLoading()
            afterCommit()
        }
        //手动提交失败
        bind(examDetailViewModel.handCommitFailureResultLD) {
            hideLoading()
            showHandlerCommitErrorDialog(0)
        }
        // Positive values feed back into startTime to keep the countdown going. Zero or less
        // submits with SUBMIT_TYPE_AUTO unless an automatic submit is already in progress.
        examActivityViewModel.timeCountLiveData.observe(this) {
            if (it > 0) {
                startTime(it)
            } else {
                if (!examDetailViewModel.isInAuto) {
                    examDetailViewModel.commitExamNew(SUBMIT_TYPE_AUTO, context = this)
                }
            }
        }

        // Fired after startTime's delayBySecond(5), so the time tip stays visible for about five
        // seconds.
        examDetailViewModel.delayLiveData.observe(this) {
            activityExamBinding.llTimeTips.changeVisibilityToGone()
        }

        // 已看结果
        bind(examDetailViewModel.HaveReadLd) {
            // Submit time falls back to the current time and the log id to -1L when the review
            // record is missing.
            val time = TimeUtils.formatLongDate(it.examReviewMarked?.examSubmitTime ?: System.currentTimeMillis()) ?: ""
            showReExamHaveReadSubmitNoDialog(time, (it.examReviewMarked?.examLogId ?: -1L))
        }
    }

    private fun showReExamHaveReadSubmitNoDialog(mTime: String, examLogId: Long) {
        getReExamHaveReadSubmitNoDialog(mTime, examLogId).show(supportFragmentManager, "ReExamHaveReadSubmitNoDialog")
    }

    /**
     * The key alone is not enough because startAction always writes it; a null or empty value
     * still counts as non-JX.
     */
    private fun isJX(): Boolean {
        var isJX = false
        if (intent.hasExtra(IS_JX)) {
            val intentExtraString = intent.getStringExtra(IS_JX)
            if (!intentExtraString.isNullOrEmpty()) {
                isJX = true
            }
        }
        return isJX
    }

    private fun afterCommit() {
        // The result screen uses the log id held by the view model, not the one in the intent.
        ExamResultActivity.startAction(this, intent.getExamId(), examDetailViewModel.examUserAboutInfo.examLogId)
        finish()
    }

    /**
     * 考试中人脸识别成功确认事件
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceIdentifySuccessIsInExamConfirmEvent) {
        // A successful identification in the exam triggers the JX face-time fetch on its first
        // occurrence.
        jxGetFaceTime()
    }

    /**
     * 考试中人脸识别失败后的返回事件
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelBackInExamEvent) {
        // Types 1 and 2 leave the exam. Type 0 reports the failure as continued and then counts
        // toward the face-time fetch. Any other type is ignored.
        if (event.type == 1 || event.type == 2) {
            finish()
        }
        if (event.type == 0) {
                examDetailViewModel.whenFaceFailureContinue(intent.getExamLogId().toString())
                jxGetFaceTime()
        }
    }

    /**
     * 人脸设置成功后弹出人脸识别弹框
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceSettingSuccessConfirmEvent) {
        // After a face is set, the identify dialog follows, so setting always leads to an
        // identification.
        getNeedIdentifyDialog().showNow(supportFragmentManager, "")
    }

    /**
     * 人脸被删除掉
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FaceISDeleteEvent) {
        getNeedSetFaceDialog().takeUnless { it.isAdded }?.show(supportFragmentManager, "frag_needSetFace")
    }


    /**
     * 取消设置的人脸回调
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CancelSettingFaceBackEvent) {
        // Types 1 and 2 leave the exam; any other type continues and counts toward the JX
        // face-time fetch.
        if (event.type == 1 || event.type == 2) {
            finish()
        } else {
            jxGetFaceTime()
        }
    }

    /**
     * 更新考试剩余时间倒计时
     *
     * @param time 剩余时间 单位（毫秒）
     */
    private fun startTime(time: Long) {
        // leftTime holds the value actually shown and counted; time stays uncapped for the tip
        // check.
        var leftTime = time
        // 剩余时间不能超过距离交卷的时间
        if (time > (examEndTime - System.currentTimeMillis())) {
            // This caps the value at the time left until examEndTime, truncating now to whole
            // seconds. For example, with now = 10_000_700, examEndTime = 10_060_000 and time =
            // 61_000, the check 61_000 > 59_300 holds, so leftTime = 10_060_000 − 10_000_000 =
            // 60_000.
            leftTime = examEndTime - ((System.currentTimeMillis()) / SECOND) * SECOND
        }

        // 剩余时间到提醒点时显示提示
        if (tipEndTime > 0 && tipEndTime * SECOND == time) {
            activityExamBinding.llTimeTips.changeVisibilityToVisible()
            activityExamBinding.tvTimeTips.text =
                getString(R.string.exam_time_up_tips, TimeUtils.getRemindTime(time))
            examDetailViewModel.delayBySecond(5)
        }
        activityExamBinding.tvRemindTime.visibility = View.VISIBLE
        activityExamBinding.ivTimeBg.visibility = View.VISIBLE
        activityExamBinding.tvRemindTime.text = TimeUtils.getTimeStr2(leftTime)
        // The activity view model counts down from here, and its timeCountLiveData observer calls
        // back into this method.
        examActivityViewModel.startTimeCount(leftTime)
    }

    /**
     * 是否考试中接电话
     *
     * @return 如果考试中接电话
     */
    private fun calToggleEventType(): Int {
        // Once a call has been answered, every later toggle report uses type 3, including the
        // return to the foreground.
        return if (isAnswerPhone) {
            3//接电话的切后台
        } else {
            1
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showToggleTimesDialog(confirmBean: ExamMonitorConfirmBean?) {
        // A null bean returns before anything is hidden. A negative limit returns after hiding, so
        // no count dialog shows when switching is unlimited.
        confirmBean ?: return
        hideToggleDialog()
        if (examDetailViewModel.examBaseInfo?.maxToggleNum!! < 0) { //-1没有
            return
        }
        // The limit is fixed at first creation, while confirmBean is replaced on every call so the
        // shown count stays current.
        this.dialogToggleTimes = dialogToggleTimes ?: AvoidCheatToggleDialog(
            examDetailViewModel.examBaseInfo?.maxToggleNum.orZero(), confirmBean,
            null
        )
        dialogToggleTimes?.confirmBean = confirmBean
        dialogToggleTimes?.show(supportFragmentManager, "hx")
    }

    private fun showAvoidCheatDialog(isCancelable: Boolean = true, isFromClick: Boolean) {
        // Missing settings default through orZero. Face checking counts as on whenever a
        // faceRecognition block exists, and the inner countdown starts only for automatic opens.
        val params = AvoidCheatDescDialog.Params()
        val base = examDetailViewModel.examBaseInfo
        params.faceTimes = base?.faceRecognition?.faceRecognitionNum.orZero()
        params.isOpenFace = base?.faceRecognition !=null
        params.maxSilentMinutes = base?.maxSilentMinutes.orZero()
        params.maxToggleNum = base?.maxToggleNum.orZero()
        params.questionOutOfOrder = base?.questionOutOfOrder.orZero()
        params.openRandom = base.isExamRandom()
        params.examType = base.examType
        params.startCount = !isFromClick
        val dialog = AvoidCheatDescDialog(params){
            // Only the automatic JX open, confirmed with true, starts a face check. It uses action
            // type 3 with source 3, where the dialogs use source 4.
            if (isJX() && !isFromClick && it){//让学员点击一下 然后去拉起鉴真
                getFaceSign(3, intent.getExamLogId().toString(),
                    3, examDetailViewModel.braNo)
            }
        }
        dialog.isCancelable = isCancelable
        dialog.show(supportFragmentManager, "frag_exam_avoid_cheat")
    }

    override fun getAnswerSheet() {
        // needAnswer is 0 for mode 2 and 1 for every other mode; the answer-card request is
        // flagged as analysis only for mode 0.
        examActivityViewModel.needAnswer = if (intent.getQuestionMode() == 2) 0 else 1
        val examId = intent.getExamId()
        val workFlowId = intent.getWorkFlowId()

        lifecycleScope.launch {
            examDetailViewModel.getAnswerCard(examId, workFlowId,
                intent.getQuestionMode() == 0)
        }
    }


    private fun unRegisterPhoneStateReceiver() {
        unregisterReceiver(mPhoneBroadcastReceiver)
    }

    private fun registerPhoneStateReceiver() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            // Priority Int.MAX_VALUE places this receiver first for ordered broadcasts matching
            // the filter.
            intentFilter.priority = Int.MAX_VALUE
            registerReceiver(mPhoneBroadcastReceiver, intentFilter)
        }

    private fun reqPhonePermission() {
        // Results are not acted on; only Start triggers the system request.
        LivePermissions(this).request(Manifest.permission.READ_PHONE_STATE).observe(this) {
            when (it) {
                is PermissionResult.Grant -> {//同意了
                }
                is PermissionResult.Rationale -> {//在之前拒绝过了
                }
                is PermissionResult.Deny -> {//在之前拒绝了
                }
                is PermissionResult.Start -> {
                    it.request.invoke()
                }

            }
        }
    }

    private val mPhoneBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                var phoneNumber : String? = null
                // Any action other than a new outgoing call is handled as incoming. The current
                // state is read from TelephonyManager, and only off-hook changes state here;
                // ringing and idle are just logged.
                if (intent?.action != Intent.ACTION_NEW_OUTGOING_CALL) {//来电
                    phoneNumber = intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    val manager =
                        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    when (manager.callState) {
                        TelephonyManager.CALL_STATE_RINGING -> LogUtils.dTag(
                            TAG,
                            "来电... 响铃:来电号码: $phoneNumber"
                        )
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            LogUtils.dTag(
                                TAG,
                                "来电... 接听..."
                            )
                            isAnswerPhone = true
                        }
                        TelephonyManager.CALL_STATE_IDLE -> LogUtils.dTag(
                            TAG,
                            "来电... 挂断"
                        )
                        else -> {
                        }
                    }
                }
            }
        }
}
