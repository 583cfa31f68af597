/*
 * Confirms a download over a non-WiFi network and reports the choice through doNext: true for yes,
 * false for no. The dialog closes after either button. Setup follows the fragment lifecycle:
 * onCreateView inflates the binding, onViewCreated runs initView to set the bold prompt and the
 * throttled button handlers, and onStart sizes and styles the window.
 */
package com.draremex.saas.course.download.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.draremex.foundation.ext.throttleClick
import com.draremex.saas.core.R
import com.draremex.saas.course.databinding.DialogNotWifiBinding

/// 网络移动对话框 ///
class NotWiFiDownloadDialog(
    var doNext: ((Boolean) -> Unit)? = null,
) : DialogFragment() {

    /**
     * doNext is invoked before dismiss; if it is null, the button only closes the dialog.
     */
    private val onClickListener: (View) -> Unit = {
        when (it.id) {
            R.id.btnYes -> {
                doNext?.invoke(true)
                dismiss()
            }

            R.id.btnNo -> {
                doNext?.invoke(false)
                dismiss()
            }
        }
    }

    private lateinit var _binding: DialogNotWifiBinding

    @SuppressLint("SetTextI18n")
    fun initView() {
        _binding.tvProtocolTitle.let {
            it.paint.isFakeBoldText = true
            it.text = "您正在使用非WIFI网络，是否确定下载"
        }

        _binding.btnYes.throttleClick(onClick = onClickListener)
        _binding.btnNo.throttleClick(onClick = onClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogNotWifiBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout((ScreenUtils.getScreenWidth() * 0.72).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Taps outside the dialog do not dismiss it, so the answer comes from a button. Cancelling
        // with back still closes it without calling doNext, since the dialog's cancelable setting
        // is left unchanged.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    fun show(fm: FragmentManager) {
        fm.let {
            this.show(it, "NotWiFiDownloadDialog")
        }
    }
}
