/*
 * Shows a non-cancelable dialog confirming cancellation of face setup during an exam, where the
 * body text depends on the bridge's type. It reads a CancelIdentifyFaceDialogParams for the type,
 * the confirm and cancel callbacks and the hook listener handed to HookTouchEventDialog.
 * onCreateView inflates the binding that initView fills from onViewCreated. onStart then fixes the
 * width to 75% of the screen and blocks cancel by outside taps. Each button dismisses before
 * passing type to its callback.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogCancelSettingFaceBinding

/**
 * 取消人脸设置的确认弹窗，提示内容按 type 区分（1、2 为退出作答页面，其余为返回作答页面）
 */
class CancelSettingFaceIsInExamDialog(var bridge: CancelIdentifyFaceDialogParams? = null) :
    DialogFragment() {
    private lateinit var binding: DialogCancelSettingFaceBinding
    override fun dismiss() {
        // Without an attached fragment manager nothing happens; otherwise dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws after state is saved.
        if (fragmentManager == null) {
            val message = "dismiss: ${this} not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        isCancelable = false
        binding.tv1.text = getShowContent(bridge?.type ?: 0)

        // Confirm uses a plain click listener, while cancel below goes through throttleClick.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            bridge?.onConfirm?.invoke(bridge?.type ?: 0)
        }

        binding.tvCancle.throttleClick {
            dismiss()
            bridge?.onCancel?.invoke(bridge?.type ?: 0)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelSettingFaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            this.window?.let { window ->
                window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from showing are printed, not rethrown, and a show on an instance that is
        // already added or visible is skipped.
        try {
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShowContent(type: Int): String {
        // For example, type 1 or 2 gives the leaving-the-answer-page text, while 0, the value used
        // when bridge is null, gives the returning text.
        return when (type) {
            1, 2 -> {
                "退出作答页面后，会保留作答记录，考试时间过后将自动交卷"
            }

            else -> {
                "返回作答页面后，考试记录将会标记您未完成此次人脸设置"
            }
        }
    }

}
