/*
 * Screen shown after a face setup attempt during an exam fails, offering a retry, a confirmation
 * dialog for leaving, and, when the launch type is 2, a code-entry path. Launch data arrives as
 * intent extras written by startAction and read by both the dialogs and the retry button. Tapping
 * retry asks the view model for a face signature. Each signature emitted on faceSigViewDataLD
 * triggers a camera permission request and then the face flow, whose outcome is reported back
 * through the view model. EventBus events and the verify-code LiveData can also close the screen.
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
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
import com.draremex.saas.exam.getExamLogId
import com.draremex.saas.exam.putExamLogId
import com.draremex.saas.exam.databinding.ActivityFaceIdentityFailureBinding
import com.draremex.saas.exam.dialog.AvoidCheatToggleDialog
import com.draremex.saas.exam.dialog.CancelFaceInputCodeDialog
import com.draremex.saas.exam.dialog.CancelIdentifyFaceDialogParams
import com.draremex.saas.exam.dialog.CancelSettingFaceIsInExamDialog
import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.eventbean.CancelSettingFaceBackEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.eventbean.ShowToggleDialogEvent
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.viewmodel.IdentifyFaceFailureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FaceSettingFailureInExamActivity : BaseAppActivity<IdentifyFaceFailureViewModel>() {
    override val mViewModel: IdentifyFaceFailureViewModel by viewModels()
    lateinit var binding: ActivityFaceIdentityFailureBinding
    /**
     * Lazily read from the INTENT_KEY3 extra; it is -1 when the activity was started without
     * startAction.
     */
    val mExamId: Long by lazy {
        intent.getLongExtra("INTENT_KEY3", -1L)
    }


    private lateinit var faceSettingResultListener: FaceResultListener

    var cancelDialog: CancelSettingFaceIsInExamDialog? = null
    var verifyCodeDialog: CancelFaceInputCodeDialog? = null

    /**
     * Builds the leave-confirmation dialog on first access and reuses it afterwards. Its type
     * comes from the INTENT_KEY1 extra, defaulting to 0. On confirm, a CancelSettingFaceBackEvent
     * carrying the value is posted only for 0, 1 or 2. The screen finishes for any value.
     */
    private val dialog: CancelSettingFaceIsInExamDialog
        get() {
            if (cancelDialog == null) {
                cancelDialog = CancelSettingFaceIsInExamDialog(CancelIdentifyFaceDialogParams().apply {
                    onCancel = {
                    }
                    onConfirm = {
                        if (it == 1) {
                            EventBus.getDefault().post(CancelSettingFaceBackEvent(it))
                        }
                        if (it == 0) {
                            EventBus.getDefault().post(CancelSettingFaceBackEvent(it))
                        }
                        if (it == 2) {
                            EventBus.getDefault().post(CancelSettingFaceBackEvent(it))
                        }
                        finish()
                    }
                    type = intent.getIntExtra("INTENT_KEY1",0)

                })
            }
            return cancelDialog!!
        }

    /**
     * Created once and cached. The entered code is submitted with the exam id, a fixed 0 and the
     * exam log id from the intent, and the answer comes back on verifyCodeResultLD.
     */
    private val verifyDialog: CancelFaceInputCodeDialog
        get() {
            if (verifyCodeDialog == null) {
                verifyCodeDialog = CancelFaceInputCodeDialog {
                    mViewModel.commitCode(mExamId,it,0,intent.getExamLogId())
                }
            }
            return verifyCodeDialog!!
        }

    private var dialogToggleTimes: AvoidCheatToggleDialog? = null
    /**
     * A null bean does nothing. The dialog is built once, so maxTimes from later calls is ignored,
     * while the bean is replaced every time. A dialog that is already showing is dismissed first,
     * so repeated events leave one dialog on screen with the newest bean.
     */
    private fun showToggleTimesDialog(examMonitorConfirmBean: ExamMonitorConfirmBean?, maxTimes: Int) {
        if (examMonitorConfirmBean == null) {
            return
        }
        if (dialogToggleTimes == null) {
            dialogToggleTimes = AvoidCheatToggleDialog(maxTimes, examMonitorConfirmBean, null)
        }
        val isShow = dialogToggleTimes?.dialog != null && dialogToggleTimes?.dialog!!.isShowing
        if (isShow) dialogToggleTimes?.dismiss()
        dialogToggleTimes?.confirmBean = examMonitorConfirmBean
        dialogToggleTimes?.show(supportFragmentManager, "")
    }

    private fun listener() {
        // The code-entry button appears only for launch type 2, matching the dialog type read from
        // the same extra.
        binding.inputCode.isVisible = intent.getIntExtra("INTENT_KEY1",0) == 2
        binding.inputCode.throttleClick {
            verifyDialog.showNow(supportFragmentManager, "fragment_cancel_back_code")
        }

        // A true result closes the code dialog, posts FaceVerifyCodeSuccessEvent and finishes. A
        // false result only shows a toast, so the dialog stays open for another attempt.
        bind(mViewModel.verifyCodeResultLD) {
            if (it) {
                showToast("验证成功")
                verifyCodeDialog?.dismiss()
                EventBus.getDefault().post(FaceVerifyCodeSuccessEvent())
                finish()
            } else {
                showToast("随机码错误")
            }
        }
        // Assigned here, before faceSigViewDataLD is bound below, because the Grant branch passes
        // this lateinit listener to FaceManager.
        faceSettingResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                // Only this result code counts as success. It is reported to the view model with
                // status 1, then this screen finishes and the success screen opens.
                if (code == "1200040") { //人脸采集成功
                    this@FaceSettingFailureInExamActivity.mViewModel.whenFaceResult(
                        this@FaceSettingFailureInExamActivity.mViewModel.getRecordId(), 1
                    )
                    finish()
                    startActivity(Intent(this@FaceSettingFailureInExamActivity,
                        FaceSettingSuccessNotInExamActivity::class.java))
                } else {
                    // Any other code is reported with status 2 and the message. The screen stays
                    // open so the user can retry.
                    this@FaceSettingFailureInExamActivity.mViewModel.whenFaceResult(
                        this@FaceSettingFailureInExamActivity.mViewModel.getRecordId(), 2, msg
                    )
                }
            }

        }
        bind(mViewModel.faceSigViewDataLD) {
            // A new set of face parameters is built for every signature emission. The licence
            // comes from FaceConfig, and the other fields are copied from the emitted data.
            val params = FaceParams().apply {
                type = FaceActionType.Setting
                appId = it.appId
                licence = FaceConfig.APPId.tencentFaceLicence
                faceId = it.faceId
                nonce = it.nonc
                orderNo = it.orderNo
                sign = it.sign
                userId = it.userId
                version = it.version
            }
            // Each emission creates a new permission request and observer. The face flow starts
            // only on Grant. Rationale and Deny only show a toast, and Start triggers the actual
            // request.
            val request = LivePermissions(this@FaceSettingFailureInExamActivity).request(Manifest.permission.CAMERA)
            request.observe(this@FaceSettingFailureInExamActivity, Observer { permissionResult ->
                when (permissionResult) {
                    is PermissionResult.Grant -> {
                        FaceManager.startFace(this, params, faceSettingResultListener)
                    }
                    is PermissionResult.Rationale -> {
                        showToast("无法使用摄像头，请授权允许使用")
                    }
                    is PermissionResult.Deny -> {
                        showToast("无法使用摄像头，请授权允许使用")
                    }
                    is PermissionResult.Start -> {
                        permissionResult.request()
                    }
                }
            })


        }

        bind(mViewModel.normalStateData) {
            // Begin shows the loading indicator. A failure shows its message only when it is
            // non-empty. Every other state just hides the indicator.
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
        // The back arrow gets two click handlers below, and both open the same leave dialog under
        // different fragment tags.
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            dialog.showNow(supportFragmentManager, "fragment_cancel_back")
        }
        viewScope(binding.titleBar.titleName) {
            text = "人脸采集"
        }
        viewScope(binding.tvRetry) {
            text = "重新设置"
        }
        binding.titleBar.back.throttleClick {
            dialog.showNow(supportFragmentManager, "CancelSettingFaceDialog")
        }

        viewScope(binding.tvText) {
            text = intent.getStringExtra("MESSAGE_INTENT")
        }

        // Retry requests a new signature with the exam log id as a string and the batch number,
        // using "" when absent. The result flows back through faceSigViewDataLD above.
        viewScope(binding.tvRetry) {
            throttleClick {
                mViewModel.getFaceSign(1,intent.getExamLogId().toString(),4,intent.getStringExtra("INTENT_KEY2") ?: "")
            }
        }
    }

    companion object {
        /**
         * Writes the extras this screen reads: INTENT_KEY1 is type, INTENT_KEY2 is batchNo,
         * INTENT_KEY3 is examId, plus the message and exam log id.
         */
        fun startAction(context: Context,message: String,type: Int,examLogId: Long,batchNo: String,examId: Long) {
            val intent = Intent(context, FaceSettingFailureInExamActivity::class.java).apply {
                putExtra("MESSAGE_INTENT", message)
                putExtra("INTENT_KEY1",type)
                putExtra("INTENT_KEY2",batchNo)
                putExtra("INTENT_KEY3",examId)
                putExamLogId(examLogId)
            }
            context.startActivity(intent)
        }
    }

    override
    /**
     * The system back action never closes the screen directly. It always goes through the
     * confirmation dialog.
     */
    fun onBackPressed() {
        dialog.showNow(supportFragmentManager, "fragment_cancel_back")
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before listener(), which reads its views.
        binding = ActivityFaceIdentityFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(showToggleDialogEvent: ShowToggleDialogEvent) {
        // When the event's bean requires submission, the screen just finishes. Otherwise the
        // toggle dialog is shown, or nothing happens if the bean is null.
        if (showToggleDialogEvent.examMonitorConfirmBean != null && showToggleDialogEvent.examMonitorConfirmBean?.needSubmit == true) {
            finish()
        } else {
            showToggleTimesDialog(showToggleDialogEvent.examMonitorConfirmBean, showToggleDialogEvent.maxTimes)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AutoCommitExamEvent) {
        finish()
    }


}
