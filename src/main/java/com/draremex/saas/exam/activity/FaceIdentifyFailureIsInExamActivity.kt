/*
 * Screen shown when face verification fails during an exam. It reads its message, exam log id,
 * type, number and exam id from the intent extras that startAction writes. Retry asks the view
 * model for a face signature. When that signature arrives, the screen requests camera permission
 * and starts FaceManager, and the result listener either opens the success screen or reports the
 * failure. The back paths open a cancel dialog, and type 2 also offers a code-entry dialog.
 * EventBus events can close the screen or show a switch-count dialog.
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.draremex.foundation.ext.showToast
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.core.base.utils.permission.permission.LivePermissions
import com.draremex.saas.core.base.utils.permission.permission.PermissionResult
import com.draremex.saas.core.face.FaceActionType
import com.draremex.saas.core.face.FaceManager
import com.draremex.saas.core.face.FaceResultListener
import com.draremex.saas.core.face.action.FaceParams
import com.draremex.saas.core.newFeature.refresh.NormalUiStateData
import com.draremex.saas.exam.FaceConfig
import com.draremex.saas.exam.databinding.ActivityFaceIdentityFailureBinding
import com.draremex.saas.exam.dialog.AvoidCheatToggleDialog
import com.draremex.saas.exam.dialog.CancelFaceInputCodeDialog
import com.draremex.saas.exam.dialog.CancelIdentifyFaceDialogParams
import com.draremex.saas.exam.dialog.CancelIdentifyFaceIsInExamDialog
import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.eventbean.CancelBackInExamEvent
import com.draremex.saas.exam.eventbean.FaceISDeleteEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.eventbean.ShowToggleDialogEvent
import com.draremex.saas.exam.getExamLogId
import com.draremex.saas.exam.viewmodel.ExamDetailViewModel
import com.draremex.saas.exam.viewmodel.IdentifyFaceFailureViewModel
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FaceIdentifyFailureIsInExamActivity : BaseAppActivity<IdentifyFaceFailureViewModel>() {

    lateinit var binding: ActivityFaceIdentityFailureBinding

    override val mViewModel: IdentifyFaceFailureViewModel by viewModels()

    private val examDetailViewModel: ExamDetailViewModel by viewModels()

    private var dialogToggleTimes: AvoidCheatToggleDialog? = null

    private lateinit var faceIdentityResultListener: FaceResultListener

    /**
     * Lazy, so the extra is read on first use; it falls back to -1 when the extra is missing.
     */
    val mExamId: Long by lazy { intent.getLongExtra("INTENT_KEY3", -1) }

    var cancelDialog: CancelIdentifyFaceIsInExamDialog? = null

    /**
     * Built once and cached, so the type read from INTENT_KEY1 is fixed at first creation.
     */
    private fun getDialog(): CancelIdentifyFaceIsInExamDialog {
        if (cancelDialog == null) {
            val dialogParams =
                CancelIdentifyFaceDialogParams()

            dialogParams.onCancel = {

            }

            // Confirm values 0, 1 and 2 each post CancelBackInExamEvent carrying that value and
            // close the screen; any other value does nothing.
            dialogParams.onConfirm = {
                if (it == 1) {
                    EventBus.getDefault().post(CancelBackInExamEvent(it))
                    finish()
                }
                if (it == 0) {
                    EventBus.getDefault().post(CancelBackInExamEvent(it))
                    finish()
                }
                if (it == 2) {
                    EventBus.getDefault().post(CancelBackInExamEvent(it))
                    finish()
                }

            }
            dialogParams.type = intent.getIntExtra("INTENT_KEY1", 0)
            cancelDialog = CancelIdentifyFaceIsInExamDialog(dialogParams)

        }

        return cancelDialog!!
    }

    var verifyCodeDialog: CancelFaceInputCodeDialog? = null

    /**
     * Cached like the cancel dialog. The entered code is sent with the exam id, the fixed value 1
     * and the exam log id, and the outcome comes back through verifyCodeResultLD.
     */
    private fun getVerifyDialog(): CancelFaceInputCodeDialog {
        if (verifyCodeDialog == null) {
            val dialog = CancelFaceInputCodeDialog {
                mViewModel.commitCode(mExamId, it, 1, intent.getExamLogId())
            }
            verifyCodeDialog = dialog
        }

        return verifyCodeDialog!!
    }

    private fun initFaceResultListener() {
        faceIdentityResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {

                // Only this result code counts as success: the record is reported with 1, the
                // success screen opens and this one closes. Any other code is reported with 2 and
                // the SDK message, and the screen stays open for another retry.
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    startActivity(
                        Intent(
                            this@FaceIdentifyFailureIsInExamActivity,
                            FaceIdentitySuccessIsInExamActivity::class.java
                        )
                    )
                    finish()
                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceIdentityFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only
        // fire while the activity exists.
        EventBus.getDefault().register(this)

        // Must run before listener(), because the faceSigViewDataLD observer passes this lateinit
        // listener to FaceManager.
        initFaceResultListener()

        listener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        /**
         * The extra keys written here must match the ones read in mExamId, getDialog, listener and
         * retry.
         */
        fun startAction(
            context: Context,
            message: String,
            examLogId: String,
            type: Int,
            brNo: String,
            examId: Long
        ) {
            val intent =
                Intent(context, FaceIdentifyFailureIsInExamActivity::class.java)
            intent.putExtra("MESSAGE_INTENT", message)
            intent.putExtra("examLogId", examLogId)
            intent.putExtra("INTENT_KEY1", type)
            intent.putExtra("INTENT_KEY2", brNo)
            intent.putExtra("INTENT_KEY3", examId)
            context.startActivity(intent)
        }
    }

    private fun listener() {

        // The code-entry button only shows for type 2; with the extra missing, the default 0 hides
        // it.
        binding.inputCode.isVisible = intent.getIntExtra("INTENT_KEY1", 0) == 2

        binding.inputCode.throttleClick {

            getVerifyDialog().showNow(supportFragmentManager, "fragment_cancel_back_code")

        }

        binding.titleBar.back.isVisible = true

        binding.titleBar.back.setOnClickListener {
            getDialog().showNow(supportFragmentManager, "fragment_cancel_back")
        }

        viewScope(binding.titleBar.titleName) {
            text = "人脸认证"
        }

        binding.titleBar.back.throttleClick {
            getDialog().showNow(supportFragmentManager, "fragment_cancel_back")
        }

        viewScope(binding.tvText) {
            text = intent.getStringExtra("MESSAGE_INTENT")
        }

        viewScope(binding.tvRetry) {
            throttleClick {
                retry()
            }
        }

        // On success the code dialog is dismissed, FaceVerifyCodeSuccessEvent is posted and the
        // screen closes. On failure the dialog stays open so the code can be typed again.
        bind(mViewModel.verifyCodeResultLD) {
            if (it) {
                "验证成功".showToast()
                verifyCodeDialog?.dismiss()
                EventBus.getDefault().post(FaceVerifyCodeSuccessEvent())
                finish()
            } else {
                "随机码错误".showToast()
            }
        }

        bind(mViewModel.faceSigViewDataLD) {
            // Built from the signature data the server returns. Only the licence comes from local
            // FaceConfig.
            val faceParams = FaceParams().apply {
                type = FaceActionType.Identify
                appId = it.appId
                licence = FaceConfig.APPId.tencentFaceLicence
                faceId = it.faceId
                nonce = it.nonc
                orderNo = it.orderNo
                sign = it.sign
                userId = it.userId
                version = it.version
            }
            // A fresh permission request is made on every signature emission. Recognition starts
            // only on Grant, and Start runs the request callback that triggers the system prompt.
            val permissionResult = LivePermissions(this)
                .request(Manifest.permission.CAMERA)
            permissionResult.observe(this) { permission ->
                when (permission) {
                    is PermissionResult.Grant -> {
                        FaceManager.startFace(
                            this,
                            faceParams,
                            faceIdentityResultListener
                        )
                    }
                    is PermissionResult.Rationale -> {
                        "您禁止了权限，需要打开权限才能使用".showToast()
                    }
                    is PermissionResult.Deny -> {
                        "您禁止了权限，请到设置中打开权限".showToast()
                    }
                    is PermissionResult.Start -> {
                        permission.request.invoke()
                    }
                }
            }
        }

        // Begin shows the indicator, and every other state hides it. A failure message is only
        // toasted when it is non-empty.
        bind(mViewModel.normalStateData) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    showLoadingIndicator(false)
                }
                is NormalUiStateData.FinishFailure -> {
                    if (it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                    hideLoadingIndicator()
                }
                else -> {
                    hideLoadingIndicator()
                }
            }
        }

        // The screen finishes first. FaceISDeleteEvent is posted 1000 ms later through a Handler
        // on the current looper, so it arrives after this activity is gone.
        bind(mViewModel.noFaceLd) {
            finish()
            Handler().postDelayed(
                {
                    EventBus.getDefault().post(FaceISDeleteEvent())
                }, 1000
            )
        }

        // Any emission of the monitor timer closes this screen.
        bind(examDetailViewModel.liveDataMonitorTimer) {
            finish()
        }
    }

    /**
     * Requests a new face signature using the fixed arguments 3 and 4. A missing extra is sent as
     * an empty string. The signature comes back through faceSigViewDataLD.
     */
    fun retry() {
        mViewModel.getFaceSign(
            3,
            intent.getStringExtra("examLogId") ?: "",
            4,
            intent.getStringExtra("INTENT_KEY2") ?: ""
        )
    }

    /**
     * Null data is ignored. The dialog is created once, so the time from the first call is kept
     * while later calls only replace confirmBean. A dialog that is already showing is dismissed
     * before it is shown again.
     */
    private fun showToggleTimesDialog(data: ExamMonitorConfirmBean?, time: Int) {
        if (data == null) return
        if (dialogToggleTimes == null) {
            dialogToggleTimes = AvoidCheatToggleDialog(time, data)
        }
        val isShowing = dialogToggleTimes?.dialog?.isShowing ?: false
        if (isShowing) dialogToggleTimes?.dismiss()
        dialogToggleTimes?.confirmBean = data
        dialogToggleTimes?.show(supportFragmentManager, "")
    }

    /**
     * super is never called, so back never closes the screen directly. Leaving goes through the
     * dialog confirm, verification results or the events below.
     */
    override fun onBackPressed() {
        getDialog().showNow(supportFragmentManager, "fragment_cancel_back")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        data: ShowToggleDialogEvent
    ) {
        // When the confirm data says the exam must be submitted, the screen closes instead of
        // showing the count dialog.
        if (data.examMonitorConfirmBean?.needSubmit == true) {
            finish()
        } else {
            showToggleTimesDialog(data.examMonitorConfirmBean, data.maxTimes)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        data: AutoCommitExamEvent
    ) {
        // Closes the screen when the exam is being submitted automatically.
        finish()
    }
}
