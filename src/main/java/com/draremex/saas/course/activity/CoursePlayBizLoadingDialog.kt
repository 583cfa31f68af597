/*
 * Shows a full-screen overlay with a spinning image that blocks the screen while a task loads.
 * onCreateView inflates the layout, onViewCreated starts the spin, and onStart, once the dialog
 * exists, turns off cancelling and sizes the window. Pressing back closes the host activity
 * instead of only the overlay.
 */
package com.draremex.saas.course.activity

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.DialogFragment
import com.draremex.saas.course.databinding.DialogLiveBizLoadingBinding

/**
 *
 * @Description: 业务加载dialog
 */
class CoursePlayBizLoadingDialog : DialogFragment() {
    private lateinit var binding: DialogLiveBizLoadingBinding
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLiveBizLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Back finishes the host activity and consumes the key; other keys return false and
            // keep their normal handling.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity?.finish()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false

            }
            window?.apply {
                // Color 0 is fully transparent, so only the layout shows; the window is then
                // stretched to the display's full pixel width and height.
                setBackgroundDrawable(ColorDrawable(0))
                val params = attributes
                params.width = resources.displayMetrics.widthPixels
                params.height = resources.displayMetrics.heightPixels
                attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Spins the image about its own centre from 0 to 360 degrees every 1000 ms at a steady
        // rate, repeating forever.
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            fillAfter = true
            repeatCount = Animation.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
            binding.ivSpinner.animation = this
            start()
        }
    }
}
