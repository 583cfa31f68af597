/*
 * Runs the face setting prompt as a dialog fragment that nothing closes except its toSet button,
 * which dismisses it and then calls the bridge's onConfirm. The bridge is read when the dialog is
 * built, for the touch hook listener passed to HookTouchEventDialog, and again on each click, for
 * the callback. The binding is set in onCreateView and used in initView after it. onStart then
 * fixes the window width and makes the window background transparent.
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
import com.draremex.saas.exam.databinding.DialogIdentifyFaceSettingBinding

/**
 * 描述：人脸设置
 */
class IdentifyFaceSettingDialog(
    var bridge:IdentifyFaceSettingDialogParams? = null
):DialogFragment(){
    private lateinit var binding:DialogIdentifyFaceSettingBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null bridge passes a null hook listener.
        return  HookTouchEventDialog(requireContext(),theme,bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogIdentifyFaceSettingBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window
        if (window != null) {
            // For example, an 800 px wide screen gives a 600 px wide dialog, and the height wraps
            // the content.
            window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // This blocks the back key; the onStart call blocks outside taps.
        isCancelable = false
        binding.toSet.setOnClickListener {
            // Dismissing first means the callback runs while the dialog is already being removed.
            dismiss()
            bridge?.onConfirm?.invoke()
        }

    }

    /**
     * 显示时判空避免IllegalStateException
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A repeat show while the dialog is added or visible is skipped, and failures are only
            // printed.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭时判空避免IllegalStateException
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: $this not associated with a fragment manager."
        } else {
            // Closing skips the state-loss check, so the call still works after the state is
            // saved.
            super.dismissAllowingStateLoss()
        }
    }
}
