/*
 * Shows a success screen after face identification before the exam, with a countdown from
 * IdentifyFaceSuccessViewModel written into tvCountDown. Five exits all lead to closeAndToExam:
 * countdown end, the back arrow, tapping the title, tapping confirm, and the system back press.
 * closeAndToExam posts FaceIdentifySuccessNotInExamConfirmEvent on EventBus and then finishes, so
 * whoever listens for that event continues the exam flow.
 */
package com.draremex.saas.exam.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.databinding.ActivityFaceIdentitySuccessBinding
import com.draremex.saas.exam.eventbean.FaceIdentifySuccessNotInExamConfirmEvent
import com.draremex.saas.exam.viewmodel.IdentifyFaceSuccessViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 考前人脸识别成功
 */
class FaceIdentitySuccessBeforeExamActivity :
    BaseAppActivity<IdentifyFaceSuccessViewModel>() {
    override val mViewModel: IdentifyFaceSuccessViewModel by viewModels()
    lateinit var binding: ActivityFaceIdentitySuccessBinding
    private fun bind() {
        // Each countdown value is shown as plain text through a string template, for example 3
        // becomes "3".
        bind(mViewModel.countDOwnLD) {
            binding.tvCountDown.text = "$it"
        }
        bind(mViewModel.countDownFinishLD) {
            closeAndToExam()
        }
    }

    private fun closeAndToExam() {
        // The event is posted before finish(), so a subscriber gets it while this screen is still
        // open.
        EventBus.getDefault().post(FaceIdentifySuccessNotInExamConfirmEvent())
        finish()
    }

    private fun listener() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            closeAndToExam()
        }
        viewScope(binding.titleBar.titleName) {
            text = "人脸认证"
            throttleClick {
                closeAndToExam()
            }
        }
        viewScope(binding.tvConfirm) {
            throttleClick {
                closeAndToExam()
            }
        }
    }

    /**
     * super is not called here. The back press goes through closeAndToExam, so leaving this way
     * still posts the confirm event.
     */
    override fun onBackPressed() {
        closeAndToExam()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before listener() and bind(), because both read the
        // lateinit field. The countdown starts last, so its first value has a view to update.
        binding = ActivityFaceIdentitySuccessBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        listener()
        bind()
        mViewModel.startCountDown()
    }
}
