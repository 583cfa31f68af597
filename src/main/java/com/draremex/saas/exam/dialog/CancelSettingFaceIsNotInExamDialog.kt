/*
 * Shows a confirm/cancel dialog that the user cannot dismiss by back press or outside touch, with
 * a message picked by the bridge's type, and reports the button tapped back through the bridge's
 * callbacks with that same type. onCreateView inflates the binding, and onViewCreated then runs
 * initView, which depends on that binding already existing. onStart sizes the window once the
 * dialog exists. The dialog is a HookTouchEventDialog handed the bridge's hook listener, while
 * show and dismiss are wrapped to skip a repeat show and a dismiss with no fragment manager.
 */
package com.draremex.saas.exam.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.newFeature.ex.orZero
import com.draremex.saas.exam.databinding.DialogCancelSettingFaceBinding

/**
 * The bridge supplies the type, both callbacks and the touch hook; if it is null, no callback
 * fires and the type goes through orZero.
 */
class CancelSettingFaceIsNotInExamDialog constructor(

    var bridge: CancelIdentifyFaceDialogParams? = null

) : DialogFragment(){


    private lateinit var binding: DialogCancelSettingFaceBinding

    override fun dismiss() {
        if (fragmentManager == null) {
            kotlin.runCatching { "dismiss: $this not associated with a fragment manager." }
        } else {
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        this.isCancelable = false

        binding.tv1.text = getShowContent(bridge?.type.orZero())

        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs, so a callback that opens another
            // screen does not find this dialog still showing.
            this.dismiss()
            bridge?.onConfirm?.invoke(bridge?.type.orZero())
        }

        binding.tvCancle.throttleClick {
            this.dismiss()
            bridge?.onCancel?.invoke(bridge?.type.orZero())
        }

    }

    /**
     * The fragment's theme is passed on so the custom dialog keeps the style the fragment was
     * given.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCancelSettingFaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { window ->
                window.setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(),
                    LinearLayout.LayoutParams.WRAP_CONTENT)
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
            // Calling super.show on a fragment that is already added would throw, so repeat calls
            // do nothing.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 内容
     */
    private fun getShowContent(type:Int):String{
        // Types 1 and 2 say face setup is unfinished and the exam cannot start; every other type
        // says the exam record will mark the face setup as not completed.
        return when(type){
            1, 2 -> "人脸设置未完成，将无法开始考试"
            else -> "退出后开始考试，考试记录将会标记您未完成此次人脸设置"
        }
    }

}
