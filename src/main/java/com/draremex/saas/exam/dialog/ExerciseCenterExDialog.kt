/*
 * Shows a notice that closes when the toSet view is tapped. It is built as a HookTouchEventDialog
 * with no listener, so touches dispatch as usual. Its show and dismiss guards match the other
 * dialogs. initView sets the click handler, and onStart sizes the window to 85% of screen width.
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
import com.draremex.saas.exam.databinding.DialogExerciseCenterExBinding

class ExerciseCenterExDialog : DialogFragment() {


    private lateinit var binding: DialogExerciseCenterExBinding

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Ignores show calls while already added or visible; exceptions are printed.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        // Allowing state loss keeps a late dismiss from throwing.
        super.dismissAllowingStateLoss()
    }


    fun initView() {
        isCancelable=false
        binding.toSet.setOnClickListener {
            // Tapping toSet only closes the dialog; there is no callback.
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null listener means no touch is observed.
        return HookTouchEventDialog(requireContext(), theme, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExerciseCenterExBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // For example, 1000 px screen width gives 850 px.
                setLayout((ScreenUtils.getScreenWidth() * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }


}
