/*
 * Asks for a yes/no confirmation and runs doNext only when the Yes button closed the dialog. Both
 * buttons share one listener that records the choice in yes and dismisses. onDismiss then reads
 * that flag, so the callback runs as the dialog closes. The dialog is made non-cancelable in
 * onViewCreated and sized to 72% of screen width in onStart.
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
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.exam.databinding.DialogExamImgUpDelBinding

class ExamImgUpDelDialog(
    var doNext: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var _binding: DialogExamImgUpDelBinding
    /**
     * Only the buttons set this, so any other way of dismissing leaves it false and skips doNext.
     */
    private var yes = false
    /**
     * Ids other than btnYes and btnNo are ignored and do not close the dialog.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnYes -> {
                yes = true
                dismiss()
            }
            R.id.btnNo -> {
                yes = false
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception from the show transaction is printed rather than thrown.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {

        // Bolds the title through its paint rather than through a typeface.
        _binding.tvProtocolTitle.paint.isFakeBoldText = true

        with(_binding) {
            btnYes.throttleClick(onClick = onClickListener)
            btnNo.throttleClick(onClick = onClickListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogExamImgUpDelBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs on every dismissal, which is why the recorded choice decides whether
        // doNext runs.
        if (yes) {
            doNext?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setLayout((ScreenUtils.getScreenWidth() * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        initView()
    }

    fun show(fm: FragmentManager) {
        // Shows the dialog under a fixed tag.
        show(fm, "dialog_pay_close")
    }

}
