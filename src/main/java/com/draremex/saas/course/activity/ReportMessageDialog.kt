/*
 * Shows a report confirmation dialog. Each time it starts, the window is sized to three quarters
 * of screen width and 200dp tall, with a transparent background. Cancel closes it; confirm shows a
 * success toast and then closes it.
 */
package com.draremex.saas.course.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.draremex.foundation.ext.dpInt
import com.draremex.foundation.ext.showToast
import com.draremex.saas.course.databinding.DlgReportMessageBinding

class ReportMessageDialog : DialogFragment() {
    private lateinit var binding: DlgReportMessageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DlgReportMessageBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The dialog window is sized here because it exists by onStart, and the size is reapplied on
     * every start.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.window?.run {
            // For a 1080-pixel-wide screen this gives 810 pixels.
            val lpW = (resources.displayMetrics.widthPixels *.75).toInt()
            val lpH = 200.dpInt
            val lp = this.attributes.apply {
                width = lpW
                height = lpH
            }
            // Assigning the attributes back is what applies the new size to the window.
            this.attributes = lp
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCancel.setOnClickListener {
            // The state-loss-tolerant dismiss avoids an exception if a button is tapped after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.tvConfirm.setOnClickListener {
            showToast("举报成功")
            dismissAllowingStateLoss()
        }
    }
}
