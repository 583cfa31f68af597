/*
 * Shows a dialog that cannot be cancelled and reports a yes or no choice through doNext. The
 * buttons store the choice in yesOrNo and then dismiss the dialog. onDismiss passes that value on,
 * so the callback runs only after the dialog closes.
 */
package com.draremex.saas.core.pay

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.databinding.DialogPayPageCloseBinding

class PayCloseDialog(
    var doNext: ((Boolean) -> Unit)? = null,
) : DialogFragment() {

    /**
     * This is set in onCreateView. initView reads it, so initView must run after that, and
     * onViewCreated makes sure it does.
     */
    private lateinit var _binding: DialogPayPageCloseBinding

    /**
     * Defaults to false, so any dismissal not caused by btnYes reports false.
     */
    private var yesOrNo = false

    override fun dismiss() {
        // Both button handlers call this, and it uses dismissAllowingStateLoss so it does not
        // throw after the state is saved. With no fragment manager, it does nothing.
        if (fragmentManager == null) {
            // Not attached to a fragment manager, nothing to dismiss
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun initView() {
        _binding.tvProtocolTitle.paint.isFakeBoldText = true

        _binding.btnYes.throttleClick {
            yesOrNo = true
            dismiss()
        }
        _binding.btnNo.throttleClick {
            yesOrNo = false
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogPayPageCloseBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        doNext?.invoke(yesOrNo)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val displayWidth = ScreenUtils.getScreenWidth()
            // For example, a 1080-pixel screen gives 777.6, which toInt cuts to 777.
            val dw = (displayWidth * 0.72).toInt()
            val dh = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(dw, dh)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Blocks closing by back press or outside touch, so only the two buttons can close the
        // dialog.
        dialog?.setCancelable(false)
        initView()
    }

    fun show(fm: FragmentManager) {
        show(fm, "dialog_pay_close")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If super.show throws, the VdsAgent call is skipped and the error is only printed.
            super.show(manager, tag)
            VdsAgent.showDialogFragment(this, manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
