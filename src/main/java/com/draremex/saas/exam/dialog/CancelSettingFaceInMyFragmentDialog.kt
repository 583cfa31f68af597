/*
 * Shows a non-cancelable dialog confirming cancellation of face setup, whose confirm and cancel
 * buttons report the bridge's type to onConfirm or onCancel. It reads a
 * CancelIdentifyFaceDialogParams for the type, the callbacks and the hook listener passed to
 * HookTouchEventDialog. The lifecycle fixes the order: onCreateDialog builds the dialog,
 * onCreateView inflates the binding, onViewCreated fills in text and listeners, and onStart sizes
 * the window.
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
 * Description: 取消人脸设置的确认弹窗
 */
class CancelSettingFaceInMyFragmentDialog(var bridge: CancelIdentifyFaceDialogParams? = null) :
    DialogFragment() {
    private lateinit var binding: DialogCancelSettingFaceBinding
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: ${this} not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        isCancelable = false
        // getShowContent ignores type, so the body text is the same for every type.
        binding.tv1.text = getShowContent(bridge?.type ?: 0)
        binding.tvConfirm.setOnClickListener {
            // Dismisses before invoking the callback; with a null bridge, no callback runs.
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
        try {
            // A repeated show on an instance that is already added or visible is skipped.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShowContent(type: Int): String {
        return "人脸认证需要进行人脸设置，建议您继续完成人脸设置"
    }

}
