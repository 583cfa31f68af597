/*
 * Shows a non-cancelable notice that the score submitted at the bridge's time has already been
 * graded, so the exam cannot be entered. Its single button closes the dialog and then runs the
 * bridge's seeResult callback. The caller fills a Bridge and passes it to the constructor. show
 * adds the fragment once, onCreateDialog builds the window, onCreateView inflates the binding,
 * onViewCreated fills the text and the click handler, and onStart sizes the window.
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
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.core.newFeature.ex.empty
import com.draremex.saas.exam.databinding.ReExamHaveReadedNoInDialogBinding

class ReExamHaveReadNoExamDialog(
    var bridge: Bridge? = null
) : DialogFragment() {

    /**
     * Carries everything the dialog takes from its caller; every read goes through ?., so a null
     * bridge skips the callback instead of throwing.
     */
    class Bridge {
        var mHookListener: HookDispatchTouchEventListener? = null
        var seeResult: (() -> Unit)? = null
        var time = empty
    }

    companion object {
        const val KEY = "ReExamHaveReadNoExamDialog"
    }

    override fun dismiss() {
        // Closes with dismissAllowingStateLoss, so a dismiss after the host has saved its state
        // does not throw; with no fragment manager, nothing is dismissed.
        if (fragmentManager == null) {
            val message = "dismiss: ${this} not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    private lateinit var binding: ReExamHaveReadedNoInDialogBinding

    fun initView() {
        // Together with setCanceledOnTouchOutside(false) in onStart, this makes the back key and
        // outside taps do nothing, so only the button closes the dialog.
        isCancelable = false
        binding.tvTime.text = "您于${bridge?.time}提交的成绩已被批阅，无法进入考试"
        binding.seeResult.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Dismissal is requested before seeResult runs, so the callback starts after this
            // dialog is already on its way out.
            dismiss()
            bridge?.seeResult?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReExamHaveReadedNoInDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                // The width is 75% of the screen width, e.g. 1080 px gives 810. The height follows
                // the content, and the transparent background leaves only the inflated layout
                // visible.
                setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The guard keeps a second show call from adding the same fragment again; any
            // exception from the transaction is printed rather than thrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
                VdsAgent.showDialogFragment(this, manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
