/*
 * Shows the screen for a failed face capture setup before an exam, offering a retry, a random-code
 * entry when the type extra is 2, and a confirm dialog for leaving. startAction packs the message,
 * type, brNo and exam id into the intent that the rest of the class reads. Retry asks the view
 * model for a face signature; faceSigViewDataLD then builds FaceParams, gets camera permission and
 * starts FaceManager with faceSettingResultListener, whose result goes back through
 * whenFaceResult. Leaving or a correct code posts an EventBus event and finishes, and listener()
 * must run only after binding is inflated.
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
import com.draremex.saas.exam.databinding.ActivityFaceIdentityFailureBinding
import com.draremex.saas.exam.dialog.CancelFaceInputCodeDialog
import com.draremex.saas.exam.dialog.CancelIdentifyFaceDialogParams
import com.draremex.saas.exam.dialog.CancelSettingFaceIsNotInExamDialog
import com.draremex.saas.exam.eventbean.CancelSettingFaceBackEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.viewmodel.IdentifyFaceFailureViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

import org.greenrobot.eventbus.EventBus

class FaceSettingFailureBeforeExamActivity : BaseAppActivity<IdentifyFaceFailureViewModel>() {

    override val mViewModel by viewModels<IdentifyFaceFailureViewModel>()
    lateinit var binding: ActivityFaceIdentityFailureBinding

    /**
     * Read lazily so the intent is accessed only after the activity exists; falls back to -1 when
     * the extra is absent.
     */
    val mExamId by lazy { intent.getLongExtra("INTENT_KEY3", -1L) }

    var cancelDialog: CancelSettingFaceIsNotInExamDialog? = null

    private lateinit var faceSettingResultListener: FaceResultListener

    /**
     * Builds the dialog once and reuses it afterwards, so later calls keep the type read on first
     * use.
     */
    private fun getDialog(): CancelSettingFaceIsNotInExamDialog {
        if (cancelDialog == null) {
            cancelDialog = CancelSettingFaceIsNotInExamDialog(CancelIdentifyFaceDialogParams().apply {
                onCancel = {

                }
                // Posts CancelSettingFaceBackEvent only for values 0, 1 and 2, with the value
                // passed through; any other value posts nothing, yet the activity still finishes.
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
                type = intent.getIntExtra("INTENT_KEY1", 0)
            })
        }
        return cancelDialog!!
    }


    var verifyCodeDialog: CancelFaceInputCodeDialog? = null

    /**
     * Created once; the entered code is submitted with mExamId and the fixed arguments 0 and -1L,
     * and the outcome comes back through verifyCodeResultLD.
     */
    private fun getVerifyDialog(): CancelFaceInputCodeDialog {
        if (verifyCodeDialog == null) {
            verifyCodeDialog = CancelFaceInputCodeDialog {
                mViewModel.commitCode(mExamId, it, 0, -1L)
            }
        }
        return verifyCodeDialog!!
    }


    private fun listener() {
        // 类型为 2 时显示输入随机码入口
        val type = intent.getIntExtra("INTENT_KEY1", 0)
        binding.inputCode.setVisibility(if (type == 2) View.VISIBLE else View.GONE)
        binding.inputCode.throttleClick {
            getVerifyDialog().showNow(
                this@FaceSettingFailureBeforeExamActivity.supportFragmentManager,
                "fragment_cancel_back_code"
            )
        }
        // Assigned before any bind call so the lateinit field is set before faceSigViewDataLD can
        // trigger startFace, which would otherwise throw.
        faceSettingResultListener = object : FaceResultListener {
            override fun onResult(params: FaceParams, code: String, msg: String) {
                // Only this result code counts as success: status 1 is reported, this screen
                // closes and the success screen opens; every other code reports status 2 with the
                // message.
                if (code == "1200040") {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                    this@FaceSettingFailureBeforeExamActivity.finish()
                    val intent = Intent(
                        this@FaceSettingFailureBeforeExamActivity,
                        FaceSettingSuccessNotInExamActivity::class.java
                    )
                    this@FaceSettingFailureBeforeExamActivity.startActivity(intent)
                } else {
                    mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                }
            }
        }

        // On true the dialog is dismissed, FaceVerifyCodeSuccessEvent is posted and the screen
        // closes; on false only a toast appears, so the dialog stays open for another try.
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

        bind(mViewModel.faceSigViewDataLD) { faceSignViewData ->
            val params = FaceParams()
            params.type = FaceActionType.Setting
            // 采集人脸
            params.appId = faceSignViewData.appId
            params.licence = FaceConfig.APPId.tencentFaceLicence
            params.faceId = faceSignViewData.faceId
            params.nonce = faceSignViewData.nonc
            params.orderNo = faceSignViewData.orderNo
            params.sign = faceSignViewData.sign
            params.userId = faceSignViewData.userId
            params.version = faceSignViewData.version
            // Permission is requested again for every signature that arrives; Start triggers the
            // system request, while Rationale and Deny both just toast and skip capture.
            LivePermissions(this)
                .request(Manifest.permission.CAMERA)
                .observe(this, Observer {
                    when (it) {
                        is PermissionResult.Grant -> {
                            FaceManager.startFace(this, params, faceSettingResultListener)
                        }
                        is PermissionResult.Rationale -> {
                            showToast("无法使用摄像头，请授权允许使用")
                        }
                        is PermissionResult.Deny -> {
                            showToast("无法使用摄像头，请授权允许使用")
                        }
                        is PermissionResult.Start -> it.request.invoke()
                    }
                })
        }
        // Begin shows the loading indicator; every other state hides it, and FinishFailure also
        // toasts its message when it is non-empty.
        bind(mViewModel.normalStateData) {
            when (it) {
                is NormalUiStateData.Begin -> {
                    showLoadingIndicator(false)
                }
                else -> {
                    if (it is NormalUiStateData.FinishFailure) {
                        if (it.msg.isNotEmpty()) {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                    hideLoadingIndicator()
                }
            }
        }
        binding.titleBar.back.isVisible = true
        binding.titleBar.back.setOnClickListener {
            // 弹出一个框
            getDialog().showNow(supportFragmentManager, "fragment_cancel_back")
        }
        viewScope(binding.titleBar.titleName) { text = "人脸采集" }
        viewScope(binding.tvRetry) { text = "重新设置" }
        // Opens the same leave dialog as the back press, under a different fragment tag.
        binding.titleBar.back.throttleClick {
            getDialog().showNow(this@FaceSettingFailureBeforeExamActivity.supportFragmentManager,
                "CancelSettingFaceDialog")
        }
        viewScope(binding.tvText) { text = intent.getStringExtra("MESSAGE_INTENT") }
        viewScope(binding.tvRetry) {
            throttleClick {
                // 点击重新设置
                val uid = LoginStorage.get()?.uid.toString()
                // If no login is stored, the safe call yields null and toString gives the text
                // "null" as uid; a missing brNo extra becomes an empty string.
                mViewModel.getFaceSign(1, uid, 2, intent.getStringExtra("INTENT_KEY2") ?: "")

            }
        }
    }

    /**
     * Replaces the default back behaviour without calling super, so the activity stays until the
     * dialog's confirm calls finish.
     */
    override fun onBackPressed() {
        getDialog().showNow(supportFragmentManager, "fragment_cancel_back")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must precede listener(), which reads binding throughout.
        binding = ActivityFaceIdentityFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
    }

    companion object {
        /**
         * The extra keys set here are the ones read by mExamId, getDialog and listener.
         */
        fun startAction(context: Context, message: String, type: Int, brNo: String, examId: Long) {
            with(Intent(context, FaceSettingFailureBeforeExamActivity::class.java)) {
                putExtra("MESSAGE_INTENT", message)
                putExtra("INTENT_KEY1", type)
                putExtra("INTENT_KEY2", brNo)
                putExtra("INTENT_KEY3", examId)
                context.startActivity(this)
            }
        }
    }
}
