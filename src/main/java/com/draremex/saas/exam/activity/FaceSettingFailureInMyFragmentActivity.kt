/*
 * Shows the failure screen after a face setup attempt, with the failure message taken from the
 * launching intent. The user can retry, or back out through a confirmation dialog. A retry asks
 * the view model for a face signature; when that data arrives, bindData builds the face
 * parameters, asks for camera permission and starts the face flow. The outcome is reported to the
 * view model. Then either the success screen opens or this screen is relaunched with the new
 * message, and the current one finishes in both cases.
 */
package com.draremex.saas.exam.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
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
import com.draremex.saas.exam.dialog.CancelIdentifyFaceDialogParams
import com.draremex.saas.exam.dialog.CancelSettingFaceInMyFragmentDialog
import com.draremex.saas.exam.viewmodel.IdentifyFaceFailureViewModel
import com.draremex.saas.router.user.LoginStorage
import com.draremex.saas.router.user.uid

class FaceSettingFailureInMyFragmentActivity :
    BaseAppActivity<IdentifyFaceFailureViewModel>() {
    lateinit var binding: ActivityFaceIdentityFailureBinding

    override val mViewModel: IdentifyFaceFailureViewModel by viewModels()

    companion object {
        // Only the message extra is set here, so the dialog type read from "INTENT_KEY1" falls
        // back to 0 for screens opened this way.
        fun startAction(context: Context, message: String) {
            Intent(
                context,
                FaceSettingFailureInMyFragmentActivity::class.java
            ).run {
                putExtra("MESSAGE_INTENT", message)
                context.startActivity(this)
            }

        }
    }

    /**
     * Receives the face flow's result: the code string decides between success and failure, and
     * msg is passed on as the new failure text.
     */
    val faceSettingResultListener = object : FaceResultListener {
        override fun onResult(
            params: FaceParams,
            code: String,
            msg: String
        ) {
            // Only this exact code counts as success and is reported with status 1; every other
            // code is reported with status 2 together with its message.
            if (code == "1200040") {
                mViewModel.whenFaceResult(mViewModel.getRecordId(), 1)
                val intent = Intent(
                    this@FaceSettingFailureInMyFragmentActivity,
                    FaceSettingSuccessInMyFragmentActivity::class.java
                )
                startActivity(intent)
                finish()
            } else {
                mViewModel.whenFaceResult(mViewModel.getRecordId(), 2, msg)
                // A failed retry replaces this screen with a fresh copy showing msg, rather than
                // updating tvText in place.
                startAction(this@FaceSettingFailureInMyFragmentActivity, msg)
                finish()
            }
        }
    }

    var cancelDialog: CancelSettingFaceInMyFragmentDialog? = null
    private fun getSeetingBackDialog() {
    }

    private fun closeAndRetry() {
        mViewModel.getFaceSign(1, LoginStorage.get()?.uid.toString(),1,"0")
    }

    /**
     * Builds the cancel dialog on the first call and returns the same instance afterwards, so the
     * back arrow and the system back key share one dialog. Confirming finishes the activity, while
     * the cancel callback runs nothing here.
     */
    private fun getDialog(): CancelSettingFaceInMyFragmentDialog {
        if (cancelDialog == null) {
            cancelDialog =
                CancelSettingFaceInMyFragmentDialog(CancelIdentifyFaceDialogParams().apply {

                    onCancel = {
                    }
                    onConfirm = {
                        finish()
                    }
                    type = intent.getIntExtra("INTENT_KEY1", 0)
                })
        }
        return cancelDialog!!
    }

    private fun listener() {
        binding.titleBar.back.visibility = View.VISIBLE

        binding.titleBar.back.setOnClickListener {
            finish()
        }
        viewScope(binding.titleBar.titleName) {
            text = "人脸采集"
        }


        viewScope(binding.tvRetry) {
            text = "重新设置"
        }


        binding.titleBar.back.throttleClick {
            getDialog().showNow(supportFragmentManager, "CancelSettingFaceDialog")
        }


        viewScope(binding.tvText) {
            text = intent.getStringExtra("MESSAGE_INTENT")
        }



        viewScope(binding.tvRetry) {
            throttleClick {
                closeAndRetry()
            }
        }
    }


    fun bindData() {
        // Begin shows the loading indicator and every other state hides it; only a FinishFailure
        // with a non-empty message also shows a toast.
        bind(mViewModel.normalStateData) {
            when (it) {
                is NormalUiStateData.Begin -> showLoading()
                else -> {
                    if (it is NormalUiStateData.FinishFailure && it.msg.isNotEmpty()) {
                        ToastUtils.showShort(it.msg)
                    }
                    hideLoading()
                }
            }
        }


        // Each face signature result starts a new face attempt. Type 1 selects the setting action
        // and any other value selects the identify action, and the licence comes from local config
        // rather than from the response.
        bind(mViewModel.faceSigViewDataLD) {

                    val params = FaceParams().apply {
                        type = if(it.type==1) FaceActionType.Setting else FaceActionType.Identify
                        appId = it.appId
                        licence = FaceConfig.APPId.tencentFaceLicence
                        faceId = it.faceId
                        nonce = it.nonc
                        orderNo = it.orderNo
                        sign = it.sign
                        userId = it.userId
                        version = it.version
                    }

                    // The face flow starts only after camera permission is granted; rationale and
                    // denial both end with the same toast and no face attempt.
                    val liveData = LivePermissions(this).request(Manifest.permission.CAMERA)
                    liveData.observe(this){
                        when (it) {
                            is PermissionResult.Grant -> {
                                FaceManager.startFace(
                                    context = this,
                                    params = params,
                                    listener = faceSettingResultListener,
                                )
                            }
                            is PermissionResult.Rationale -> {
                                showToast("无法使用摄像头，请授权允许使用")
                            }
                            is PermissionResult.Deny -> {
                                showToast("无法使用摄像头，请授权允许使用")
                            }
                            is PermissionResult.Start -> {
                                // Start carries the pending request, which must be invoked here
                                // for the permission prompt to appear.
                                it.request.invoke()
                            }
                        }
                    }

        }
    }




    /**
     * Back does not close the screen directly; leaving requires confirming in the dialog.
     */
    override fun onBackPressed() {
        getDialog().showNow(supportFragmentManager, "CancelSettingFaceDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before listener runs, because listener reads the lateinit
        // binding and would otherwise fail on first access.
        binding = ActivityFaceIdentityFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)


        bindData()
        listener()
    }


}
