/*
 * Shows a face-setting success screen whose countdown text follows the view model's countdown
 * LiveData. The countdown finishing, the back key, the title-bar back arrow and the throttled
 * confirm button all call closeAndToIdentity. That method finishes the activity and, 1000 ms
 * later, posts FaceSettingSuccessConfirmEvent on EventBus.
 */
package com.draremex.saas.exam.activity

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

class FaceSettingSuccessInMyFragmentActivity : BaseAppActivity<IdentifyFaceSuccessViewModel>() {
    lateinit var binding: ActivityFaceSettingSuccessBinding
    override val mViewModel: IdentifyFaceSuccessViewModel by viewModels()


    private fun bind() {
        bind(mViewModel.countDOwnLD) {
            binding.tvCountDown.text = it.toString()
        }
        bind(mViewModel.countDownFinishLD) {
            closeAndToIdentity()
        }
    }

    //关闭页面并跳到人脸采集
    private fun closeAndToIdentity() {
        // Finish runs before the delayed post, so the confirm event goes out one second after this
        // screen begins closing.
        finish()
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
     * The back key does not take the default path. It runs the same close-and-notify sequence as
     * the other exits.
     */
    override fun onBackPressed() {
        closeAndToIdentity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before listener() and bind() run, because both use its views; the
        // countdown starts only after the observers are attached.
        binding = ActivityFaceSettingSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        bind()
        mViewModel.startCountDown()
    }


}
