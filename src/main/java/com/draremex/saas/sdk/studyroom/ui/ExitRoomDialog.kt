/*
 * Confirmation dialog shown before leaving a room. The data-binding layout receives this fragment
 * and calls exitRoom, which dismisses the dialog and then runs the optional onConfirm callback.
 * Its size and transparent background are set in onStart, once the dialog window exists.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.databinding.DialogExitRoomConfirmBinding

/**
 * @description: 离开房间之前弹框确定
 */
class ExitRoomDialog(private val onConfirm: (() -> Unit)?) : DialogFragment() {
    /**
     * No-argument constructor for recreation by the fragment manager; onConfirm is null there, so
     * confirming only dismisses.
     */
    constructor() : this(null)

    private lateinit var binding: DialogExitRoomConfirmBinding

    fun exitRoom() {
        dismissAllowingStateLoss()
        onConfirm?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogExitRoomConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Width is 83% of the screen, so a 1080px-wide display gives 896px; height is fixed at
        // 175dp.
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = (resources.displayMetrics.widthPixels * 0.83).toInt()
            height = 175.dpInt
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets the layout's click bindings call exitRoom on this fragment.
        binding.dialog = this
    }
}
