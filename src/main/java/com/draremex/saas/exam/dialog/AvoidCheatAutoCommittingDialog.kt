/*
 * Shows a non-cancelable dialog that tracks an automatic exam submission through three panels:
 * committing, error and success. show() builds a HookTouchEventDialog from the bridge's hook
 * listener, onCreateView inflates the binding, and onViewCreated calls initView. initView wires
 * the buttons to the bridge callbacks, starts the spinner and shows the committing panel. The host
 * then calls whenCommitErr or whenCommitSuccess to switch panels. Retry switches back to the
 * committing panel. The message text comes from the bridge's mType.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogCheatCommitingWarningBinding

/**
 * The bridge is nullable. Without one, mType falls back to -1, which gives empty tip text, and
 * each callback is skipped.
 */
class AvoidCheatAutoCommittingDialog(var bridge: AutoCommittingDialogBridge? = null) :
    DialogFragment() {
    private lateinit var binding: DialogCheatCommitingWarningBinding

    private val timeCountDown = 5

    var time = timeCountDown

    private fun startLoadingAn() {
        // The pivot is the view's centre (0.5 relative to itself). The view turns once per second
        // and repeats indefinitely.
        val rotateAnim =
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                repeatCount = Animation.INFINITE
                duration = 1_000
            }
        binding.commitLoading.startAnimation(rotateAnim)
    }

    /**
     * Only the committing panel is visible.
     */
    private fun whenCommitting() {
        binding.layoutError.isVisible = false
        binding.layoutCommitting.isVisible = true
        binding.layoutCommitSuccess.isVisible = false
        binding.tvExamAvoidCheatWarningContent.text = getCommittingShowTipsText(bridge?.mType ?: -1)
    }

    private fun whenRetryCommit() {
        binding.layoutError.isVisible = false
        binding.layoutCommitting.isVisible = true
        binding.layoutCommitSuccess.isVisible = false
        binding.tvExamAvoidCheatWarningContent.text = getCommittingShowTipsText(bridge?.mType ?: -1)
    }

    /**
     * If there is no fragment manager, the call returns quietly. dismissAllowingStateLoss does not
     * throw when state has already been saved.
     */
    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        // With this flag and setCanceledOnTouchOutside(false) in onStart, neither back nor an
        // outside tap closes the dialog. In this class only confirmSuccess calls dismiss.
        this.isCancelable = false
        // The dialog is dismissed before onConfirm runs.
        binding.confirmSuccess.setOnClickListener {
            dismiss()
            bridge?.onConfirm?.invoke()
        }
        // The panel flips back to committing before onRetry runs. mType is passed along so the
        // host can retry the same kind of submission.
        binding.tvRetry.setOnClickListener {
            whenRetryCommit()
            bridge?.onRetry?.invoke(bridge?.mType ?: -1)
        }
        binding.errorClose.throttleClick {
            bridge?.onErrorClose?.invoke()
        }
        binding.tvDownloadAns.throttleClick {
            bridge?.onSaveAns?.invoke()
        }
        // The spinner is restarted each time a view is created.
        startLoadingAn()
        whenCommitting()
    }

    override fun onStart() {
        super.onStart()
        dialog?.also {
            // The width is 75% of the screen. For example, 1080 px gives 810 px.
            val width = ScreenUtils.getScreenWidth()
            val window = it.window
            window?.setLayout((width * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //禁止点击外部消失
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCheatCommitingWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This guard makes a repeated show() on an instance that is already added or visible
            // do nothing. Exceptions from super.show are caught and printed rather than thrown.
            if (isAdded || isVisible) {
                return
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The hook listener is null when there is no bridge.
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    fun whenCommitErr(errText: String) {
        // If this is called before onCreateView, it is a silent no-op. The panel state is not
        // applied later.
        if (!this::binding.isInitialized) return
        binding.layoutError.isVisible = true
        binding.layoutCommitting.isVisible = false
        binding.layoutCommitSuccess.isVisible = false
    }

    /**
     * The time parameter shadows the field. The passed string is shown after the prefix.
     */
    fun whenCommitSuccess(time: String) {
        if (!this::binding.isInitialized) return
        binding.layoutError.isVisible = false
        binding.layoutCommitting.isVisible = false
        binding.layoutCommitSuccess.isVisible = true
        binding.tvExamAvoidCheatWarningContentivImgSuccess.text =
            getCommitSuccessShowTipsText(bridge?.mType ?: -1)
        binding.tvCommitTimeSuccess.text = "交卷时间：${time}"
    }

    /**
     * Types 1, 3 and 4 each select a completed-submission reason message. Any other value,
     * including the -1 fallback, yields an empty string.
     */
    private fun getCommitSuccessShowTipsText(type: Int): String {
        return when (type) {
            1 -> {
                "考试时间已结束，系统已自动交卷"
            }

            3 -> {
                "超过切屏次数，系统已自动交卷"
            }

            4 -> {
                "长时间未操作，系统已自动交卷"
            }

            else -> ""
        }
    }

    /**
     * This uses the same type keys as getCommitSuccessShowTipsText, worded as still in progress,
     * so the two should stay in step.
     */
    private fun getCommittingShowTipsText(type: Int): String {
        return when (type) {
            1 -> {
                "考试时间已结束，系统正自动交卷"
            }

            3 -> {
                "超过切屏次数，系统正自动交卷"
            }

            4 -> {
                "长时间未操作，系统正自动交卷"
            }

            else -> ""
        }
    }
}
