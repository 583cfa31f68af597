/*
 * Shows a face-capture success screen outside an exam that counts down and then closes itself.
 * onCreate inflates the binding, sets up the title bar and button handlers, registers the view
 * model observers, and only then starts the countdown. Each tick writes the value into
 * tvCountDown. The countdown finishing, the title-bar back arrow, the back key and the confirm
 * button all lead to closeAndToIdentity. That method finishes the screen and posts
 * FaceSettingSuccessConfirmEvent on EventBus one second later.
 */
package com.draremex.saas.exam.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.databinding.ActivityFaceSettingSuccessBinding
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.exam.viewmodel.IdentifyFaceSuccessViewModel
import org.greenrobot.eventbus.EventBus

class FaceSettingSuccessNotInExamActivity : BaseAppActivity<IdentifyFaceSuccessViewModel>() {
    override val mViewModel: IdentifyFaceSuccessViewModel by viewModels()

    lateinit var binding: ActivityFaceSettingSuccessBinding

    @SuppressLint("SetTextI18n")
    private fun bind() {
        bind(mViewModel.countDOwnLD) {
            binding.tvCountDown.text = it.toString()
        }
        bind(mViewModel.countDownFinishLD) {
            closeAndToIdentity()
        }
    }

    fun closeAndToIdentity() {
        finish()
        // The event is posted 1000 ms after finish() is called, so subscribers receive it once
        // this screen is already closing.
        Handler().postDelayed({
            EventBus.getDefault().post(FaceSettingSuccessConfirmEvent())
        }, 1000)
    }

    private fun listener() {
        binding.titleBar.back.visibility = View.VISIBLE
        binding.titleBar.back.setOnClickListener {
            closeAndToIdentity()
        }
        viewScope(binding.titleBar.titleName) {
            text = "人脸采集"
        }
        viewScope(binding.tvConfirm) {
            throttleClick {
                closeAndToIdentity()
            }
        }

    }

    /**
     * The default back handling is replaced, so pressing back also posts the confirm event rather
     * than only closing the screen.
     */
    override fun onBackPressed() {
        closeAndToIdentity()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceSettingSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        bind()
        // This is started after bind(), so the observers are in place before any countdown value
        // is produced.
        mViewModel.startCountDown()
    }

}
