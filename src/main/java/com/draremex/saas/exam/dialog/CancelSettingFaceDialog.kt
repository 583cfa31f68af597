/*
 * Asks the user to confirm quitting unfinished face setup, in a dialog that back press and outside
 * taps do not close. The caller's CancelSettingFaceDialogParams supplies the hook listener for the
 * HookTouchEventDialog built in onCreateDialog. It also supplies the type that each button passes
 * to onConfirm or onCancel after dismissing, with 0 used when bridge is null. onCreateView must
 * inflate the binding before onViewCreated runs initView.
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
import com.draremex.saas.exam.databinding.DialogCancelIdentifyFaceBinding

/**
 * Description: 人脸设置未完成时退出的确认弹窗
 */
class CancelSettingFaceDialog(var bridge: CancelSettingFaceDialogParams? = null) : DialogFragment() {
    private lateinit var binding: DialogCancelIdentifyFaceBinding
    /**
     * With no fragment manager nothing happens; otherwise dismissAllowingStateLoss avoids throwing
     * once the host has saved its state.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: ${this} not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * getShowContent returns the same text whatever the type, so only the callbacks make use of
     * type.
     */
    fun initView() {
        isCancelable = false
        binding.tvTitle.text = "人脸设置未完成，确认要退出？"
        binding.tv1.text = getShowContent(bridge?.type ?: 0)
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
        binding = DialogCancelIdentifyFaceBinding.inflate(inflater, container, false)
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
        try {
            // Skips showing an instance that is already added or visible; any exception from
            // showing is printed, not rethrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShowContent(type: Int): String {
        return "首次人脸认证需要对您进行人脸设置，建议您继续完成人脸设置"
    }

}
