/*
 * Shows a non-cancelable error panel after a hand-in commit fails, offering retry, close and
 * save-answers actions through callbacks held by the bridge. onCreateDialog builds a
 * HookTouchEventDialog so the bridge's hook listener sees every touch. onCreateView inflates the
 * binding, then onViewCreated calls initView, which wires the clicks and switches to the error
 * layout. onStart sizes the window after it exists.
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
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.exam.databinding.DialogCheatCommitingWarningBinding

class CommitExamByHandErrorDialog(
    var bridge: CommitByHandleDialogBridge? = null
) : DialogFragment() {

    private lateinit var binding: DialogCheatCommitingWarningBinding
    private val timeCountDown = 5
    var time = timeCountDown

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips a second show while already added or visible; exceptions from the fragment
            // transaction, such as showing after state is saved, are printed instead of crashing.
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
        // Allowing state loss keeps a dismiss after onSaveInstanceState from throwing.
        super.dismissAllowingStateLoss()
    }

    private fun whenCommitErr() {
        // Only the error layout stays visible; the committing and success layouts are hidden.
        binding.layoutError.isVisible = true
        binding.layoutCommitting.isVisible = false
        binding.layoutCommitSuccess.isVisible = false
    }

    fun initView() {
        isCancelable=false
        binding.tvRetry.setOnClickListener {
            dismiss()
            // The dialog closes first, then retry gets the bridge's mType, or -1 when the bridge
            // or type is null.
            bridge?.onRetryHandle?.invoke(bridge?.mType ?: -1)
        }
        binding.errorClose.throttleClick { dismiss() }
        binding.tvDownloadAns.throttleClick { bridge?.onSaveAns?.invoke() }

        whenCommitErr()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCheatCommitingWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // For example, a 1080 px wide screen gives an 810 px wide dialog.
                setLayout((ScreenUtils.getScreenWidth() * 0.75f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

}
