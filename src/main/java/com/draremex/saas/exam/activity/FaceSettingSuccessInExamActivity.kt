/*
 * Shows a face-setting success screen whose number in tvCountDown follows the view model's
 * countdown. Every exit path runs closeAndToIdentity: the countdown finishing, the back key, the
 * title-bar back arrow and the throttled confirm button. That path finishes the activity and, one
 * second later, posts FaceSettingSuccessConfirmEvent on EventBus. EventBus handlers on the main
 * thread also close the screen on an auto-commit event. On a screen-switch event they either close
 * it or show a single reused toggle-count dialog.
 */
package com.draremex.saas.exam.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.base.BaseAppActivity
import com.draremex.saas.exam.databinding.ActivityFaceSettingSuccessBinding
import com.draremex.saas.exam.dialog.AvoidCheatToggleDialog
import com.draremex.saas.exam.eventbean.AutoCommitExamEvent
import com.draremex.saas.exam.eventbean.FaceSettingSuccessConfirmEvent
import com.draremex.saas.exam.eventbean.ShowToggleDialogEvent
import com.draremex.saas.exam.net.responsebean.ExamMonitorConfirmBean
import com.draremex.saas.exam.viewmodel.IdentifyFaceSuccessViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FaceSettingSuccessInExamActivity : BaseAppActivity<IdentifyFaceSuccessViewModel>() {
    lateinit var binding: ActivityFaceSettingSuccessBinding
    override val mViewModel: IdentifyFaceSuccessViewModel by viewModels()
    /**
     * One dialog instance is created on the first switch event and then reused for every later
     * event. Only its confirmBean is replaced each time.
     */
    private var dialogToggleTimes: AvoidCheatToggleDialog? = null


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
        // The activity finishes first, and the event is posted 1000 ms afterwards on a Handler.
        // The event therefore reaches its subscriber after this screen has started closing.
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
     * A null bean returns without any dialog. maxToggleNum is read only when the dialog is first
     * built, so later calls keep that first maximum.
     */
    private fun showToggleTimesDialog(confirmBean: ExamMonitorConfirmBean?, maxToggleNum: Int) {
        if (confirmBean == null) {
            return
        }
        if (dialogToggleTimes == null) {
            this.dialogToggleTimes = AvoidCheatToggleDialog(maxToggleNum, confirmBean, null)
        }
        // A dialog that is already showing is dismissed before show is called again with the new
        // bean.
        if (dialogToggleTimes?.dialog?.isShowing == true) {
            this.dialogToggleTimes?.dismiss()
        }
        this.dialogToggleTimes?.confirmBean = confirmBean
        dialogToggleTimes?.show(this.supportFragmentManager, "")
    }


    override fun onBackPressed() {
        closeAndToIdentity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before listener() and bind() run, because both read its views.
        binding = ActivityFaceSettingSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        bind()
        mViewModel.startCountDown()
    }

    //切屏
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowToggleDialogEvent) {
        // needSubmit equal to true closes this screen. A null bean, or needSubmit false or null,
        // goes to showToggleTimesDialog, which returns at once for a null bean.
        if (event.examMonitorConfirmBean != null && event.examMonitorConfirmBean?.needSubmit == true) {
            finish()
        } else {
            showToggleTimesDialog(event.examMonitorConfirmBean, event.maxTimes)
        }
    }

    //自动交卷时关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AutoCommitExamEvent) {
        finish()
    }

}
