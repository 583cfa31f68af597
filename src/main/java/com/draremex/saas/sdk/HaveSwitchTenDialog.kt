/*
 * Shows a non-cancelable DialogFragment whose confirm button dismisses it and then runs the
 * caller's onKnow callback. The optional Bridge supplies that callback and a touch hook listener,
 * which is handed to the HookTouchEventDialog built in onCreateDialog. The binding is inflated in
 * onCreateView and wired up by initView from onViewCreated. onStart then sizes the window to three
 * quarters of the screen width.
 */
package com.draremex.saas.sdk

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
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog
import com.draremex.saas.sdk.databinding.DialogHaveWeitchTenBinding

class HaveSwitchTenDialog(var bridge: Bridge? = null) : DialogFragment() {

    private lateinit var binding: DialogHaveWeitchTenBinding

    companion object {
        const val KEY = "HaveSwitchTenDialog"
    }

    override fun dismiss() {
        // Not attached to a fragment manager: nothing to dismiss
        if (fragmentManager == null) {
            return
        }
        // Dismissal is allowed after state is saved, so a late click does not throw.
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        isCancelable = false
        with(binding) {
            confirm.setOnClickListener {
                dismiss()
                // Dismiss is requested first; with no bridge or no callback, the click only closes
                // the dialog.
                bridge?.onKnow?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null bridge or listener is passed on to the dialog as null.
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHaveWeitchTenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // 调整弹窗大小
        dialog?.let {
            val dialogWindow = it.window
            // Example: a 1080-pixel-wide screen gives a width of 810, while the height wraps the
            // content.
            dialogWindow?.let { window ->
                window.setLayout(
                    (ScreenUtils.getScreenWidth() * 0.75).toInt(),
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A second show while the dialog is already added is skipped, and exceptions from the
            // manager are printed and swallowed.
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * mHookListener is read when the dialog is created and onKnow when the button is clicked, so
     * both must be set before show.
     */
    class Bridge {
        var mHookListener: HookDispatchTouchEventListener? = null
        var onKnow: (() -> Unit)? = null
    }
}
