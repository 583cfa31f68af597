/*
 * Asks the user to confirm retaking an exam, explaining from the bridge's scoreType which
 * attempt's score will count. It routes its two buttons to the bridge's onCancel or onReExam, each
 * after dismissing the dialog. The caller sets the Bridge fields before construction. show adds
 * the fragment once, onCreateView inflates the binding, onViewCreated sets the text and both
 * handlers, and onStart sizes the window.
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
import com.draremex.saas.exam.databinding.DialogCanReExamBinding

class WhenReExamInResultDialog(
    var bridge: Bridge? = null
) : DialogFragment() {

    /**
     * Holds the caller's touch listener, the score rule and both button callbacks; every read uses
     * ?., so a null bridge only leaves callbacks unrun.
     */
    class Bridge {
        var mHookListener: HookDispatchTouchEventListener? = null
        var onCancel: (() -> Unit)? = null
        var scoreType = 0
        var onReExam: (() -> Unit)? = null
    }

    companion object {
        const val KEY = "WhenReExamInResultDialog"
    }

    override fun dismiss() {
        // Uses dismissAllowingStateLoss, so closing after state is saved does not throw; with no
        // fragment manager, nothing happens.
        if (fragmentManager == null) {
            val message = "dismiss: ${this} not associated with a fragment manager."
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    private lateinit var binding: DialogCanReExamBinding

    fun initView() {
        // With setCanceledOnTouchOutside(false) in onStart, neither the back key nor outside taps
        // close the dialog, so the user must pick a button.
        isCancelable = false
        // scoreType 1: highest score counts, 2: last submitted score counts
        binding.tvText.text = when (bridge?.scoreType) {
            1 -> "本次考试成绩将以多次考试记录的【最高分】为准"
            2 -> "本次考试成绩以【最后一次交卷成绩】为准，重新作答开始后上一次作答成绩将会作废"
            else -> ""
        }
        binding.tvCancel.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Both handlers dismiss before invoking their callback, so onCancel or onReExam runs
            // with this dialog already closing.
            dismiss()
            bridge?.onCancel?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dismiss()
            bridge?.onReExam?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)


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
                // The width is 75% of the screen width, e.g. 720 px gives 540, and the height
                // wraps the content. The transparent background lets only the inflated layout
                // show.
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
            // Guards against adding an already added fragment on repeated calls; exceptions from
            // the transaction are printed, not rethrown.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
                VdsAgent.showDialogFragment(this, manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
