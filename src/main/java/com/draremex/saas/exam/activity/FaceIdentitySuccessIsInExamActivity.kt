/*
 * Shows a success screen after face identification during an exam, with the same countdown and the
 * same five exits as the pre-exam screen. Here closeAndToExam finishes first and then posts
 * FaceIdentifySuccessIsInExamConfirmEvent. While the screen is alive it is registered on EventBus
 * and takes two events on the main thread. ShowToggleDialogEvent either closes the screen or shows
 * a single reused AvoidCheatToggleDialog. AutoCommitExamEvent closes the screen without posting
 * the confirm event.
 */
package com.draremex.saas.exam.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.databinding.ActivityFaceIdentitySuccessBinding
import com.draremex.saas.exam.dialog.AvoidCheatToggleDialog
import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.eventbean.FaceIdentifySuccessIsInExamConfirmEvent
import com.draremex.saas.exam.eventbean.ShowToggleDialogEvent
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.viewmodel.IdentifyFaceSuccessViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 考试中人脸识别成功
 */
class FaceIdentitySuccessIsInExamActivity :
    BaseAppActivity<IdentifyFaceSuccessViewModel>() {
    override val mViewModel: IdentifyFaceSuccessViewModel by viewModels()
    lateinit var binding: ActivityFaceIdentitySuccessBinding

    /**
     * Created on the first toggle event and reused by later ones. Only its confirmBean is updated
     * after that.
     */
    private var dialogToggleTimes: AvoidCheatToggleDialog? = null

    private fun bind() {
        bind(mViewModel.countDownFinishLD) {
            closeAndToExam()
        }
        bind(mViewModel.countDOwnLD) {
            binding.tvCountDown.text = "$it"
        }
    }

    private fun closeAndToExam() {
        // finish() only schedules the close, so the post on the next line still runs.
        finish()
        EventBus.getDefault().post(FaceIdentifySuccessIsInExamConfirmEvent())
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
            throttleClick { closeAndToExam() }
        }
    }

    /**
     * A null bean is ignored. maxTime is used only when the dialog is first built; later calls
     * keep the first maxTime and replace only the bean.
     */
    private fun showToggleTimesDialog(confirmBean: ExamMonitorConfirmBean?,maxTime: Int) {
        if (confirmBean == null) return
        if (dialogToggleTimes == null) {
            dialogToggleTimes =
                AvoidCheatToggleDialog(maxTime,confirmBean, null)
        }
        // A dialog that is already showing is dismissed first, so the same instance can be shown
        // again with the new bean.
        if (dialogToggleTimes?.getDialog()?.isShowing == true) {
            dialogToggleTimes?.dismiss()
        }
        dialogToggleTimes?.confirmBean = confirmBean
        dialogToggleTimes?.show(supportFragmentManager,"")
    }


    override fun onBackPressed() {
        closeAndToExam()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaceIdentitySuccessBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy. The subscribers below therefore receive
        // events for the whole life of the activity, including while it is in the background.
        EventBus.getDefault().register(this)
        listener()
        bind()
        mViewModel.startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When needSubmit is true the screen just finishes and posts no confirm event. Otherwise,
     * including when the bean is null, it goes to showToggleTimesDialog, which returns early on
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowToggleDialogEvent) {
        if (event.examMonitorConfirmBean?.needSubmit == true) {
            finish()
        } else {
            showToggleTimesDialog(event.examMonitorConfirmBean, event.maxTimes)
        }

    }

    /**
     * On auto-commit the screen closes directly, skipping closeAndToExam, so no confirm event is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AutoCommitExamEvent) {
        finish()
    }
}
