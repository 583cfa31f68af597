/*
 * A non-cancelable dialog built like CancelIdentifyFaceIsInExamDialog but with its own messages.
 * It picks its text from the bridge's type and forwards the choice to onConfirm or onCancel with
 * that type. Its window uses the bridge's touch listener through HookTouchEventDialog. The buttons
 * are wired in initView, which onViewCreated calls once the binding is inflated.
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
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.databinding.DialogCancelIdentifyFaceBinding

class CancelIdentifyFaceIsNotInExamDialog(var bridge:CancelIdentifyFaceDialogParams?=null) :
    DialogFragment() {

    private lateinit var binding: DialogCancelIdentifyFaceBinding

    /**
     * When attached, closing uses dismissAllowingStateLoss; without a fragment manager, nothing
     * happens.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            val message = "dismiss: $this not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        isCancelable = false
        // The message is fixed at view creation, but both buttons read bridge.type at click time,
        // so a later change to type reaches the callbacks but not the text.
        binding.tv1.text = getShowContent(bridge?.type.orZero())
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed first and the callback runs after, with the type as its
            // argument.
            dismiss()
            bridge?.onConfirm?.invoke(bridge?.type.orZero())
        }
        binding.tvCancle.throttleClick {
            dismiss()
            bridge?.onCancel?.invoke(bridge?.type.orZero())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is a HookTouchEventDialog given this fragment's theme and the bridge's
        // listener, which may be null.
        return HookTouchEventDialog(requireContext(), theme,bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelIdentifyFaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 75% of the screen width, so a 1080 px screen gives an 810 px dialog with wrapped
                // height.
                window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), (ViewGroup.LayoutParams.WRAP_CONTENT))
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A repeat show on an added instance does nothing, and exceptions from showing are
            // caught and printed.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShowContent(type: Int): String{
        // Types 1 and 2 share one message; any other type gets the else message.
        return when(type){
            1 -> {
                "人脸认证未通过将无法开始考试"
            }
            2 -> {
                "人脸认证未通过将无法开始考试"
            }
            else ->{
                "退出后开始考试，考试记录将会标记您未完成此次人脸认证"
            }
        }
    }
}
