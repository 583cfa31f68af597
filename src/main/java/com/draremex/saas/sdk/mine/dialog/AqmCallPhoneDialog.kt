/*
 * A bottom-anchored dialog offers a call button and a cancel button. onCreateView inflates the
 * binding, onStart sizes and positions the window, and onViewCreated wires the clicks. A call tap
 * runs the optional constructor callback, and a cancel tap closes the dialog.
 */
package com.draremex.saas.sdk.mine.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.growingio.android.sdk.autoburry.VdsAgent
import com.draremex.saas.sdk.databinding.DialogAqmCallPhoneBinding
import com.draremex.saas.sdk.mine.viewmodel.ProfileSamplingViewModel

/**
 * whenToCall may be null, in which case tapping call only passes the view to VdsAgent and has no
 * other effect.
 */
class AqmCallPhoneDialog(private val whenToCall: (() -> Unit)? = null) : DialogFragment() {

    private val viewModel by viewModels<ProfileSamplingViewModel>()

    private lateinit var binding: DialogAqmCallPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAqmCallPhoneBinding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner ties binding observers to the view, so they stop when the
            // view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window attributes are set here rather than in onCreateView because the dialog and
        // its window exist by the time onStart runs.
        dialog?.let {
            it.window?.let { window ->
                val lp = window.attributes
                lp.gravity = Gravity.BOTTOM
                // 底部 dialog 撑满屏幕宽度
                lp.width = resources.displayMetrics.widthPixels
                window.attributes = lp
                window.setBackgroundDrawable(ColorDrawable(0x00000000))  //背景透明
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCall.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // The call tap does not dismiss the dialog; closing it is left to the callback or to
            // the cancel button.
            whenToCall?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            // Allowing state loss keeps the dismiss from throwing if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }

    }
}
