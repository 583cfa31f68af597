/*
 * Shows a short text in a dialog that behaves like a toast and dismisses itself after one second.
 * The window gets a transparent background and no dimming, so the screen behind stays unchanged.
 * show skips a second display while the fragment is already added or visible.
 */
package com.draremex.saas.exam.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.draremex.saas.exam.databinding.LayoutOperationToastBinding
import kotlinx.coroutines.delay

/**
 * 此dialog设计为非模态弹窗，仅做toast使用
 */
class OperationToastDialog(private val text: String? = "") : DialogFragment() {

    lateinit var binding: LayoutOperationToastBinding
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutOperationToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reassigning attributes applies the zero dimAmount to the window.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.dimAmount = 0F
            attributes = params
        }
        binding.tvToastContent.text = text
        //非模态1s后消失
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            delay(1000)
            dismiss()
        }
    }

    /**
     * Any exception thrown while showing is printed instead of propagated.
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
}
