/*
 * Shows a result dialog with a caller-supplied message and submit time. It offers a confirm button
 * that dismisses the dialog and then calls onConfirm. The constructor properties are read once, in
 * initView during onViewCreated, so changing them later does not update a visible dialog. Touches
 * go through a HookTouchEventDialog built with hookListener.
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

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.saas.exam.databinding.DialogCheatAutoCommitSuccessWarningBinding

/**
 * Every parameter has a default, which gives a no-arg constructor. An instance the framework
 * recreates therefore holds these defaults, not the values passed in.
 */
class AvoidCheatCommitSuccessDialog(
    var avoidText: String = "",
    var commitTime: String = "",
    var hookListener: HookDispatchTouchEventListener? = null,
    var onConfirm: (() -> Unit)? = null,
) :
    DialogFragment() {
    private lateinit var _binding: DialogCheatAutoCommitSuccessWarningBinding

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        _binding.tvExamAvoidCheatWarningContent.text = avoidText
        _binding.tvCommitTime.text = "交卷时间：${commitTime}"
        // Tapping the content area dismisses the dialog without calling onConfirm. Only the
        // confirm button triggers the callback.
        _binding.content.setOnClickListener {
            dismiss()
        }
        _binding.confirm.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is 75% of the screen. Cancelability is not changed here, so back and outside
        // taps keep the DialogFragment defaults.
        dialog?.also {
            val width = ScreenUtils.getScreenWidth()
            val window = it.window
            window?.setLayout((width * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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
        _binding =
            DialogCheatAutoCommitSuccessWarningBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * There is no isAdded check here. Exceptions from super.show are caught and printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, hookListener)
    }
}
