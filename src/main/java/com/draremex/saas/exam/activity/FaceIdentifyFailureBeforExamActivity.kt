/*
 * Shows a failed face-check screen before an exam and reports the user's choice to other screens
 * through EventBus. startAction puts a message, a type and an exam id into the intent. onCreate
 * inflates the layout, then listener wires the views. The title-bar back button and the system
 * back key open a cancel dialog whose confirmation posts CancelBackNotInExamEvent and closes the
 * screen. Retry posts a retry event. For type 2 a code button appears; the code goes to the view
 * model, and success posts FaceVerifyCodeSuccessEvent and closes.
 */
package com.draremex.saas.exam.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.throttleClick
import com.draremex.foundation.ext.showToast
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.databinding.ActivityFaceIdentityFailureBinding
import com.draremex.saas.exam.dialog.CancelFaceInputCodeDialog
import com.draremex.saas.exam.dialog.CancelIdentifyFaceDialogParams
import com.draremex.saas.exam.dialog.CancelIdentifyFaceIsNotInExamDialog
import com.draremex.saas.exam.eventbean.CancelBackNotInExamEvent
import com.draremex.saas.exam.eventbean.FaceIdentityFailureNotInExamToRetryEvent
import com.draremex.saas.exam.eventbean.FaceVerifyCodeSuccessEvent
import com.draremex.saas.exam.viewmodel.IdentifyFaceFailureViewModel
import org.greenrobot.eventbus.EventBus

class FaceIdentifyFailureBeforExamActivity :
    BaseAppActivity<IdentifyFaceFailureViewModel>() {

    companion object {
        /**
         * The extra keys written here must match the ones read in getDialog, listener and mExamId,
         * or those reads fall back to their defaults.
         */
        fun startAction(context: Context, message: String, type: Int, examId: Long) {
            val intent = Intent(
                context,
                FaceIdentifyFailureBeforExamActivity::class.java
            )
            intent.putExtra("MESSAGE_INTENT", message)
            intent.putExtra("INTENT_KEY1", type)
            intent.putExtra("INTENT_KEY3", examId)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityFaceIdentityFailureBinding
    var cancelDialog: CancelIdentifyFaceIsNotInExamDialog? = null
    var verifyCodeDialog: CancelFaceInputCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceIdentityFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
    }

    override val mViewModel: IdentifyFaceFailureViewModel by viewModels()

    /**
     * Builds the dialog on first access and caches it in cancelDialog, so later shows reuse the
     * same instance and its callbacks.
     */
    private val getDialog: CancelIdentifyFaceIsNotInExamDialog
        get() {
            if (cancelDialog == null) {
                val params = CancelIdentifyFaceDialogParams()
                params.onCancel = {
                    // 取消回调
                }
                // Types 0, 1 and 2 each post the event with that type and close the screen. Any
                // other value does nothing and leaves the screen open.
                params.onConfirm = { type ->
                    if (type == 1) {
                        EventBus.getDefault().post(CancelBackNotInExamEvent(type))
                        finish()
                    }
                    if (type == 0) {
                        EventBus.getDefault().post(CancelBackNotInExamEvent(type))
                        finish()
                    }
                    if (type == 2) {
                        EventBus.getDefault().post(CancelBackNotInExamEvent(type))
                        finish()
                    }
                }
                // Read at build time, so the dialog keeps the type from the intent that started
                // this screen.
                params.type = intent.getIntExtra("INTENT_KEY1", 0)
                cancelDialog = CancelIdentifyFaceIsNotInExamDialog(params)
            }
            return cancelDialog!!
        }

    /**
     * The screen finishes first, and the retry event is posted right after.
     */
    private fun closeAndRetry() {
        finish()
        EventBus.getDefault().post(FaceIdentityFailureNotInExamToRetryEvent())
    }

    /**
     * Falls back to -1 when the intent carries no exam id.
     */
    val mExamId: Long by lazy {
        intent.getLongExtra("INTENT_KEY3", -1L)
    }

    /**
     * Cached like getDialog. Each submitted code is sent to commitCode with the cached mExamId.
     */
    private val getVerifyDialog: CancelFaceInputCodeDialog
        get() {
            if (verifyCodeDialog == null) {
                verifyCodeDialog =
                    CancelFaceInputCodeDialog { code -> mViewModel.commitCode(mExamId, code, 1, -1L) }
            }
            return verifyCodeDialog!!
        }

    private fun listener() {
        // Only type 2 shows the code button. If INTENT_KEY1 is missing, the type defaults to 0 and
        // the button is hidden.
        binding.inputCode.visibility = if (intent.getIntExtra("INTENT_KEY1", 0) == 2) View.VISIBLE else View.GONE
        binding.inputCode.throttleClick {
            getVerifyDialog.showNow(supportFragmentManager, "fragment_cancel_back_code")
        }
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            getDialog.showNow(supportFragmentManager, "fragment_cancel_back")
        }
        viewScope(binding.titleBar.titleName) {
            text = "人脸认证"
        }
        binding.titleBar.back.throttleClick {
            getDialog.showNow(supportFragmentManager, "fragment_cancel_back")
        }
        viewScope(binding.tvText) {
            text = intent.getStringExtra("MESSAGE_INTENT")
        }
        viewScope(binding.tvRetry) {
            throttleClick {
                closeAndRetry()
            }
        }
        // On success, any open code dialog is dismissed before the event is posted and the screen
        // closes. On failure, the dialog stays open so another code can be entered.
        bind(mViewModel.verifyCodeResultLD) { isSuccess ->
            if (isSuccess) {
                "验证成功".showToast()
                if (verifyCodeDialog != null) {
                    verifyCodeDialog?.dismiss()
                }
                EventBus.getDefault().post(FaceVerifyCodeSuccessEvent())
                finish()
            } else {
                "随机码错误".showToast()
            }
        }
    }

    /**
     * super is not called, so the back key never closes the screen directly. It always routes
     * through the cancel dialog.
     */
    override fun onBackPressed() {
        getDialog.showNow(supportFragmentManager, "fragment_cancel_back")
    }
}
