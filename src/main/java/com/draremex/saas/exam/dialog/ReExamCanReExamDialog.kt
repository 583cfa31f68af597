/*
 * Asks whether to retake the exam, with cancel and confirm buttons that close the dialog and then
 * report the choice through Bridge callbacks. The Bridge also supplies the touch listener handed
 * to HookTouchEventDialog in onCreateDialog, so it must be set before the dialog is created. The
 * dialog cannot be cancelled by back or outside touch, and its window is sized in onStart.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.saas.exam.databinding.DialogCanReExamBinding

class ReExamCanReExamDialog(var bridge: Bridge? = null) : DialogFragment() {

    private lateinit var binding: DialogCanReExamBinding

    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        // With isCancelable false, only the two buttons can close the dialog.
        isCancelable = false
        binding.apply {
            // Each button dismisses first and then invokes its callback; a null bridge or callback
            // just closes the dialog.
            tvCancel.setOnClickListener {
                dismiss()
                bridge?.onCancel?.invoke()
            }
            tvConfirm.setOnClickListener {
                dismiss()
                bridge?.onReExam?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mHookListener is read only here, so changing it afterwards has no effect on an existing
        // dialog.
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCanReExamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                // The width is 75% of the screen, so 1080 px gives 810 px, and the height wraps
                // the content.
                setLayout(
                    (ScreenUtils.getScreenWidth() * 0.75f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    /**
     * Skips showing while already added or visible, and prints any exception instead of
     * propagating it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the callbacks, all null by default, that the caller fills before showing the dialog.
     */
    class Bridge {
        var onCancel: (() -> Unit)? = null
        var onReExam: (() -> Unit)? = null
        var mHookListener: HookDispatchTouchEventListener? = null
    }

    companion object {
        const val KEY = "ReExamCanReExamDialog"
    }
}
