/*
 * A non-cancelable confirmation dialog shows a message chosen by the bridge's type. It reports the
 * user's choice through the bridge's onConfirm or onCancel, passing that same type. The bridge
 * also supplies the touch listener handed to the HookTouchEventDialog created in onCreateDialog.
 * initView runs from onViewCreated, after onCreateView has set the binding it uses.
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

class CancelIdentifyFaceIsInExamDialog(var bridge:CancelIdentifyFaceDialogParams?=null) :
    DialogFragment() {

    private lateinit var binding: DialogCancelIdentifyFaceBinding

    /**
     * Attached dialogs close through dismissAllowingStateLoss; dialogs that are not attached are
     * left as they are.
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
        // The text is set once here, while each button reads bridge.type again when it is clicked.
        binding.tv1.text = getShowContent(bridge?.type.orZero())
        binding.tvConfirm.setOnClickListener {
           // The dialog is dismissed before onConfirm runs; if bridge or its callback is null, the
           // click only closes the dialog.
           dismiss()
            bridge?.onConfirm?.invoke(bridge?.type.orZero())
        }
        binding.tvCancle.throttleClick {
            dismiss()
            bridge?.onCancel?.invoke(bridge?.type.orZero())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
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
                // The width is 75% of the screen width, so 720 px gives 540. The height wraps the
                // content, and the transparent background shows the layout's own drawable.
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
            // Showing an instance that is already added is skipped, and exceptions are printed
            // rather than thrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getShowContent(type: Int): String{
        // Types 1 and 2 map to the same text; every other value falls to the else text.
        return when(type){
            1 -> {
                "退出作答页面后，会保留作答记录，考试时间过后将自动交卷"
            }
            2 -> {
                "退出作答页面后，会保留作答记录，考试时间过后将自动交卷"
            }
            else ->{
                "返回作答页面后，考试记录将会标记您未完成此次人脸认证"
            }
        }
    }
}
