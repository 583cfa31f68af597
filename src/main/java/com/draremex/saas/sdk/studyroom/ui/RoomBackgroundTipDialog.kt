/*
 * Shows a fixed-size tip dialog about editing the video background and runs a caller-supplied
 * callback when the user acknowledges it. onCreateView inflates the binding, onViewCreated gives
 * the binding its lifecycle owner and this fragment, and onStart sizes the window and turns off
 * cancelling on outside touches.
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
import com.draremex.saas.sdk.databinding.DialogRoomBackgroundTipBinding

/**
 * 编辑视频背景, 提示框
 */
class RoomBackgroundTipDialog(
    var dismissCallback: () -> Unit = {},
) : DialogFragment() {

    private lateinit var binding: DialogRoomBackgroundTipBinding

    // Runs dismissCallback before dismissing, and allows state loss so the dismiss can still go
    // through after state has been saved.
    fun clickIKnow() {
        dismissCallback.invoke()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogRoomBackgroundTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.apply {
            attributes = attributes?.apply {
                // Sized here because the dialog window exists by onStart; width is 83% of the
                // screen, so 1080 px gives 896 px, and height is a fixed 234 dp.
                width = (resources.displayMetrics.widthPixels * 0.83).toInt()
                height = 234.dpInt
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialog = this
    }
}
