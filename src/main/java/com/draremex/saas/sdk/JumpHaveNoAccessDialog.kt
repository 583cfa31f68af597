package com.draremex.saas.sdk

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
import com.draremex.saas.exam.dialog.HookDispatchTouchEventListener
import com.draremex.saas.exam.dialog.HookTouchEventDialog
import com.draremex.saas.sdk.databinding.DialogJumpNoSuccessBinding

/**
 * Told when a shared link leads to content the user may not see: the confirm button closes it
 * and calls the bridge's onKnow.
 */
class JumpHaveNoAccessDialog(var bridge: Bridge? = null) : DialogFragment() {

    private lateinit var binding: DialogJumpNoSuccessBinding

    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    fun initView() {
        isCancelable = false
        with(binding) {
            confirm.setOnClickListener {
                dismiss()
                bridge?.onKnow?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return HookTouchEventDialog(requireContext(), theme, bridge?.mHookListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogJumpNoSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dialogWindow = it.window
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
            if (!isAdded && !isVisible) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class Bridge {
        var mHookListener: HookDispatchTouchEventListener? = null
        var onKnow: (() -> Unit)? = null
    }
}
