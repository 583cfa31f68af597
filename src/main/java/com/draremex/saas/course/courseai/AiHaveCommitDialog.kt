package com.draremex.saas.course.courseai

import android.app.Dialog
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
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.course.databinding.DialogAiHaveCommitBinding

/**
 * Rating dialog. Each button passes 1, 2 or 3 to onCommit without closing the dialog. An instance
 * recreated by the framework has no callback, so it closes itself in onCreate.
 */
class AiHaveCommitDialog(private val onCommit: ((Int) -> Unit)? = null) : DialogFragment() {

    private var _binding: DialogAiHaveCommitBinding? = null
    private val TAG = AiHaveCommitDialog::class.java.simpleName

    /**
     * Uses _binding, so it must run only after onCreateView has inflated it, as onViewCreated
     * does.
     */
    fun initView() {
        _binding!!.apply {
            close.throttleClick {
                dismiss()
            }
            noGood.throttleClick { onCommit?.invoke(1) }
            good.throttleClick { onCommit?.invoke(2) }
            veryGood.throttleClick { onCommit?.invoke(3) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the framework recreates has no callbacks, so it closes instead of showing dead buttons.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AiHookTouchEventDialog(requireContext(), theme, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAiHaveCommitBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(8388613)
            // Width is three quarters of the screen; a 1080 px screen gives 810 px. Height follows
            // the content.
            setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        // Allowing state loss lets the close button still work after the host has saved its state.
        super.dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the host saved its state throws. The exception is only logged, and the
        // dialog does not appear.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
