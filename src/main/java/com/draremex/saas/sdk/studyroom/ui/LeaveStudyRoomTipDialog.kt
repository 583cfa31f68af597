/*
 * Non-cancelable tip dialog that shows a caller-supplied title and reason. The bound layout calls
 * clickIKnow, which runs dismissCallback first and then dismisses the dialog.
 */
package com.draremex.saas.sdk.studyroom.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.draremex.saas.sdk.databinding.DialogLeaveStudyRoomTipBinding

/**
 * 离开自习室提示
 */
class LeaveStudyRoomTipDialog(
    private val title: String = "",
    private val reason: String = "",
    private val dismissCallback: () -> Unit = {}
) :
    DialogFragment() {

    private lateinit var binding: DialogLeaveStudyRoomTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the constructor arguments are back to their defaults, an empty title
        // and a no-op callback, so a restored instance closes itself instead of showing blank
        // text.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    fun clickIKnow() {
        dismissCallback()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DialogLeaveStudyRoomTipBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onStart() {
        super.onStart()
        // Blocks the back key; the next line blocks outside touches, so clickIKnow is the only way
        // to close the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            // Width is 83% of the screen, and the height wraps the reason text.
            width = (resources.displayMetrics.widthPixels * 0.83).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes clickIKnow to the layout's click binding.
        binding.dialog = this
        binding.tvTitle.text = title
        binding.tvReason.text = reason
    }
}
